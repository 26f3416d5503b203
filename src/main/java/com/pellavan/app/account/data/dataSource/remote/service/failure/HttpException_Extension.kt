/*
 * Converts a Retrofit HttpException into the ServerFailure case of each account operation,
 * carrying the HTTP status from code() and the text from errorMessage(). Only the account-info
 * mapper inspects the status. Every other mapper turns any status, 401 included, into
 * ServerFailure.
 */
package com.pellavan.app.account.data.dataSource.remote.service.failure

import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoFailure
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountFailure
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermFailure
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermFailure
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutFailure
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationFailure
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsFailure
import retrofit2.HttpException

/** An expired or unknown session (401) is told apart, so the app can sign the user out. */
internal fun HttpException.toFetchAccountInfoFailure(): FetchAccountInfoFailure =
    when (HttpErrorCode.from(code())) {
        // HttpErrorCode.from classifies the raw status. Only UNAUTHORIZED gets its own case; any
        // other classification lands in ServerFailure with the raw code.
        HttpErrorCode.UNAUTHORIZED -> FetchAccountInfoFailure.AccountUnauthorized(code(), errorMessage())
        else -> FetchAccountInfoFailure.ServerFailure(code = code(), message = errorMessage())
    }

/**
 * Named arguments keep code and message from being swapped. The same two-field shape repeats for
 * each operation below.
 */
internal fun HttpException.toUpdateAccountInfoFailure(): UpdateAccountInfoFailure =
    UpdateAccountInfoFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toChangeAvatarAccountFailure(): ChangeAvatarAccountFailure =
    ChangeAvatarAccountFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toFetchAccountTermFailure(): FetchAccountTermFailure =
    FetchAccountTermFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toAcceptTermFailure(): AcceptTermFailure =
    AcceptTermFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toDotersOptOutFailure(): DotersOptOutFailure =
    DotersOptOutFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toFetchAccountAffiliationFailure(): FetchAccountAffiliationFailure =
    FetchAccountAffiliationFailure.ServerFailure(code = code(), message = errorMessage())

internal fun HttpException.toFetchAccountFundsFailure(): FetchAccountFundsFailure =
    FetchAccountFundsFailure.ServerFailure(code = code(), message = errorMessage())
