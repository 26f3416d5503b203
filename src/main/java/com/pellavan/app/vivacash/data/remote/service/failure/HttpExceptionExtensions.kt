/*
 * Maps a Retrofit HttpException to each VivaCash use case's failure type. Each function looks up
 * the HttpErrorCode for the status, but its when has only an else branch. As a result, every
 * status becomes a ServerFailure that carries the numeric code.
 */
package com.pellavan.app.vivacash.data.remote.service.failure

import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsFailure
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import retrofit2.HttpException

/**
 * For example, a 503 yields ServerFailure(503, the response's status message).
 */
internal fun HttpException.toGetVivaCashDetailFailure(): GetVivaCashDetailFailure {
    return when (HttpErrorCode.from(this.code())) {
        else -> GetVivaCashDetailFailure.ServerFailure(code(), message())
    }
}

internal fun HttpException.toFetchTransactionsFailure(): FetchTransactionsFailure {
    return when (HttpErrorCode.from(this.code())) {
        else -> FetchTransactionsFailure.ServerFailure(code(), message())
    }
}

internal fun HttpException.toFetchActiveReferencesFailure(): FetchActiveReferencesFailure {
    return when (HttpErrorCode.from(this.code())) {
        else -> FetchActiveReferencesFailure.ServerFailure(code(), message())
    }
}

/**
 * The other three mappers pass message(), the HTTP status reason phrase. This one passes
 * errorMessage() from the HTTP client library instead.
 */
internal fun HttpException.toGenerateReferenceFailure(): GenerateReferenceFailure {
    return when (HttpErrorCode.from(this.code())) {
        else -> GenerateReferenceFailure.ServerFailure(
            code = this.code(),
            message = this.errorMessage()
        )
    }
}
