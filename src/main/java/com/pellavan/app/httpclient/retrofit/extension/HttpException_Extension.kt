package com.pellavan.app.httpclient.retrofit.extension

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

/**
 * The error code of the API's error body `{"errors":[{"code":"GENERIC_VALIDATION_ERROR","message":...}]}`
 * (the first error's code, else its message); the exception's own message when the body has none.
 * The body is peeked, not consumed, so it can be read again.
 */
fun HttpException.errorMessage(): String {
    val text = runCatching {
        val source = response()?.errorBody()?.source() ?: return@runCatching null
        source.request(Long.MAX_VALUE)
        source.buffer.clone().readUtf8()
    }.getOrNull()
    val error = runCatching {
        (Json.parseToJsonElement(text.orEmpty()) as JsonObject)["errors"]?.jsonArray?.firstOrNull()?.jsonObject
    }.getOrNull()
    return error?.get("code")?.jsonPrimitive?.content
        ?: error?.get("message")?.jsonPrimitive?.content
        ?: message()
}
