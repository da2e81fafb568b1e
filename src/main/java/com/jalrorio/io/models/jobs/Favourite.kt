package com.jalrorio.io.models.jobs

class Favourite {
    var jobId: String? = null

    var candidateId: String? = null

    var notificationId: String? = null

    var userId: String? = null

    var candidateIds:ArrayList<String>?=null

    /**
     * Gson reads key isFavourite straight into this field, with no annotation.
     */
    var isFavourite = false
}
