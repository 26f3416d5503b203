/*
 * Turns a Retrofit HttpException into the ServerFailure of either boarding-pass failure type,
 * keeping the HTTP status code and the errorMessage() text.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.service.failure

import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassFailure
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import retrofit2.HttpException

/**
 * For example, a 404 response gives ServerFailure(404, errorMessage()).
 */
internal fun HttpException.toFetchBoardingPassFailure(): FetchBoardingPassFailure =
    FetchBoardingPassFailure.ServerFailure(code(), errorMessage())

internal fun HttpException.toShareBoardingPassFailure(): ShareBoardingPassFailure =
    ShareBoardingPassFailure.ServerFailure(code(), errorMessage())
