package com.pellavan.app.failureHandler

/** An unexpected failure, with the message of what went wrong. */
interface DefaultFailure {
    val message: String
}
