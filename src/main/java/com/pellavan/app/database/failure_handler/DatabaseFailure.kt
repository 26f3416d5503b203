package com.pellavan.app.database.failure_handler

/** A failure reading or writing the local database, with the message of what went wrong. */
interface DatabaseFailure {
    val message: String
}
