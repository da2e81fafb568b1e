package com.jalrorio.io.viewmodels

/** The result a post-job screen hands back to the home screen that opened it. */
object AppConstants {
    const val POST_JOB_RESULT = "post_job_result"
    const val REPUBLISHED = "republished"
    const val ARCHIVED = "archived"
}
