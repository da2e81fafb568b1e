package com.jalrorio.io.models.jobs

/** The reply to a favourite or hire change of a candidate. */
class ModelHire {
    val statusCode = 0
    val message: String? = null
}
