package com.pellavan.app.failureHandler

/** No connection: tagMessage is the CMS message tag to show, CONNECTION_ERROR unless a failure says otherwise. */
interface NetworkFailure {
    val tagMessage: String
        get() = "CONNECTION_ERROR"
}
