package com.pellavan.app.httpclient.retrofit

import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs one Retrofit call: a 2xx answer gives its body, any other status throws [HttpException]
 * (network and JSON errors propagate as thrown by Retrofit).
 */
suspend fun <T> retrofitApiCall(call: suspend () -> Response<T>): T {
    val response = call()
    if (!response.isSuccessful) throw HttpException(response)
    @Suppress("UNCHECKED_CAST")
    return response.body() as T
}
