package com.jalrorio.io.viewmodels

import com.jalrorio.io.models.postJobs.Category

/** The job categories the server offers. */
class GetJobCategoriesResponse {
    val statusCode = 0
    val message: String? = null
    val data: MutableList<Category>? = null
}
