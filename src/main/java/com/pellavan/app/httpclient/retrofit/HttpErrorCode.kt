package com.pellavan.app.httpclient.retrofit

/** The HTTP statuses the failure mappers tell apart. */
enum class HttpErrorCode(val code: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    SERVER_ERROR(500),
    UNKNOWN(-1);

    companion object {
        fun from(code: Int): HttpErrorCode = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
