package com.jalrorio.io.models.profile

class VerifyOtp {
    var phone: String? = null
    var otp: String? = null
    /**
     * Both _id and userId exist; nothing here says which one gets filled.
     */
    var _id: String? = null
    var isCompany: Boolean? = null
    var countryCode: String? = null
    var userId: String? = null
}
