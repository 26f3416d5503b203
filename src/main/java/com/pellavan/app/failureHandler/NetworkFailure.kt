package com.pellavan.app.failureHandler

/** No connection: tagMessage is the CMS message tag to show (e.g. CONNECTION_ERROR). */
interface NetworkFailure {
    val tagMessage: String
}
