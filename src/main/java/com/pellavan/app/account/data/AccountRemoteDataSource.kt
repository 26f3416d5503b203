/*
 * Declares each account request to the server as a suspend call that returns Either, with the
 * failure type of its use case on the left and the result on the right. Every call except
 * fetchAccountInfo takes its use case's params and returns that use case's response type.
 * AccountRepositoryImpl passes that response on unchanged when the device is online.
 */
package com.pellavan.app.account.data

import com.pellavan.app.account.data.dataSource.remote.model.dto.AccountDataDto
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoResponse
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoFailure
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoParams
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoResponse
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountFailure
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountParams
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountResponse
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermFailure
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermParams
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermResponse
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermFailure
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermParams
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermResponse
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutFailure
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutParams
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutResponse
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationFailure
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationParams
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationResponse
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsFailure
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsParams
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsResponse
import dev.bralevik.libs.core.domain.Either

/** The account calls to the server; the account itself comes back as it was sent, for the Room cache. */
interface AccountRemoteDataSource {
    /**
     * Takes no params and returns the raw AccountDataDto rather than FetchAccountInfoResponse.
     * AccountRepositoryImpl handles forceFetch and setGoldInPreferences itself, saves this DTO to
     * Room, and builds the response from what it reads back.
     */
    suspend fun fetchAccountInfo(): Either<FetchAccountInfoFailure, AccountDataDto>
    /**
     * AccountRepositoryImpl calls this and each method below only when network.connection is true.
     * When it is false, the repository answers NetworkConnectionFailure without reaching this
     * interface.
     */
    suspend fun updateAccountInfo(params: UpdateAccountInfoParams): Either<UpdateAccountInfoFailure, UpdateAccountInfoResponse>
    suspend fun changeAvatarAccount(params: ChangeAvatarAccountParams): Either<ChangeAvatarAccountFailure, ChangeAvatarAccountResponse>
    suspend fun fetchAccountTerm(params: FetchAccountTermParams): Either<FetchAccountTermFailure, FetchAccountTermResponse>
    suspend fun acceptTerm(params: AcceptTermParams): Either<AcceptTermFailure, AcceptTermResponse>
    suspend fun dotersOptOut(params: DotersOptOutParams): Either<DotersOptOutFailure, DotersOptOutResponse>
    suspend fun fetchAccountAffiliation(params: FetchAccountAffiliationParams): Either<FetchAccountAffiliationFailure, FetchAccountAffiliationResponse>
    /**
     * Funds pass the same network check, but the repository does not cache the response, unlike
     * the account itself.
     */
    suspend fun fetchAccountFunds(params: FetchAccountFundsParams): Either<FetchAccountFundsFailure, FetchAccountFundsResponse>
}
