package com.pellavan.app.httpclient.retrofit.failureManage

/** A failure from an HTTP error answer: its status and the API's error message. */
interface HttpFailure {
    val code: Int
    val message: String
}
