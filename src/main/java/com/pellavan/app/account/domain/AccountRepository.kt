/*
 * Declares the account operations the domain layer depends on, as suspend functions that must be
 * called from a coroutine. Each takes its own use-case params object and returns an Either typed
 * with that use case's failure first and its response second. This gives each operation its own
 * failure type rather than one shared error model. Callers branch on the Either to reach either
 * the failure or the response.
 */
package com.pellavan.app.account.domain

import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermFailure
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermParams
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermResponse
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountFailure
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountParams
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountResponse
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutFailure
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutParams
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutResponse
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationFailure
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationParams
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationResponse
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsFailure
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsParams
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsResponse
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoResponse
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermFailure
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermParams
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermResponse
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoFailure
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoParams
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoResponse

import dev.bralevik.libs.core.domain.Either

/**
 * All eight operations follow one pattern: a params, failure and response trio drawn from the
 * matching useCase package. Adding an operation means adding that trio and a method here, and
 * every implementation must then provide it.
 */
interface AccountRepository {
    suspend fun fetchAccountInfo(params: FetchAccountInfoParams): Either<FetchAccountInfoFailure, FetchAccountInfoResponse>
    /**
     * Its failure type is UpdateAccountInfoFailure, distinct from the fetch failure, so callers
     * handle a failed update on its own branch.
     */
    suspend fun updateAccountInfo(params: UpdateAccountInfoParams): Either<UpdateAccountInfoFailure, UpdateAccountInfoResponse>
    suspend fun changeAvatarAccount(params: ChangeAvatarAccountParams): Either<ChangeAvatarAccountFailure, ChangeAvatarAccountResponse>
    suspend fun fetchAccountTerm(params: FetchAccountTermParams): Either<FetchAccountTermFailure, FetchAccountTermResponse>
    suspend fun acceptTerm(params: AcceptTermParams): Either<AcceptTermFailure, AcceptTermResponse>
    /**
     * Its params, failure and response types come from the dotersOptOut use-case package.
     */
    suspend fun dotersOptOut(params: DotersOptOutParams): Either<DotersOptOutFailure, DotersOptOutResponse>
    suspend fun fetchAccountAffiliation(params: FetchAccountAffiliationParams): Either<FetchAccountAffiliationFailure, FetchAccountAffiliationResponse>
    /**
     * Like the other operations, it reports problems through its own FetchAccountFundsFailure
     * type.
     */
    suspend fun fetchAccountFunds(params: FetchAccountFundsParams): Either<FetchAccountFundsFailure, FetchAccountFundsResponse>
}
