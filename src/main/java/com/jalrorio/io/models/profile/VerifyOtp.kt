/*
 * Holds the phone, OTP, id, company flag, country code and user id used for OTP verification.
 */
package com.jalrorio.io.models.profile

class VerifyOtp {
    /**
     * Each explicit setter takes the setX name, so the matching property setter is renamed
     * assignX; both routes write the same field.
     */
    fun setPhone(value: String?) { phone = value }
    @set:JvmName("assignPhone")
    var phone: String? = null
    var otp: String? = null
    var _id: String? = null
    fun setCompany(value: Boolean?) { isCompany = value }
    @set:JvmName("assignCompany")
    var isCompany: Boolean? = null
    fun setCountryCode(value: String?) { countryCode = value }
    @set:JvmName("assignCountryCode")
    var countryCode: String? = null
    fun setUserId(value: String?) { userId = value }
    @set:JvmName("assignUserId")
    var userId: String? = null
}
