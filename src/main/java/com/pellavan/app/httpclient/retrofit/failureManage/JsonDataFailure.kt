package com.pellavan.app.httpclient.retrofit.failureManage

/** A failure from an answer whose JSON did not match the expected model. */
interface JsonDataFailure {
    val message: String
}
