/*
 * Answers account requests by choosing between the Room cache, the network check and the remote
 * source. fetchAccountInfo is the one path with state: it may return the cached account, or it may
 * fetch, save, read back, and optionally copy membership values into shared preferences. The other
 * seven calls follow one pattern. They check connectivity once, then either forward to the remote
 * source or return that call's NetworkConnectionFailure.
 */
package com.pellavan.app.account.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.account.domain.AccountRepository
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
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
import dev.bralevik.libs.core.domain.flatMapSuspend

/**
 * Account calls check the network first. The account itself is cached in Room: without
 * forceFetch a cached account is answered as is; a fetched one replaces the cache and is read back.
 */
class AccountRepositoryImpl(
    private val remoteDataSource: AccountRemoteDataSource,
    private val localDataSource: AccountLocalDataSource,
    private val network: SystemNetworkConnection,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : AccountRepository {

    /**
     * Order matters here: the cache is read before connectivity is checked. As a result, being
     * offline with a cached account and forceFetch false still succeeds, while forceFetch true
     * offline fails even when an account is cached.
     */
    override suspend fun fetchAccountInfo(
        params: FetchAccountInfoParams
    ): Either<FetchAccountInfoFailure, FetchAccountInfoResponse> {
        // The return inside let leaves the function, and a null cache falls through to the fetch.
        // This early path never touches preferences, even when setGoldInPreferences is true.
        if (!params.forceFetch) localDataSource.getAccount()?.let { cached ->
            return Either.Right(FetchAccountInfoResponse(cached))
        }
        if (!network.connection) return Either.Left(FetchAccountInfoFailure.NetworkConnectionFailure)
        // The block receives the fetched DTO. A failure from the remote source is returned as is,
        // and the cache and preferences keep their old values.
        return remoteDataSource.fetchAccountInfo().flatMapSuspend { dto ->
            localDataSource.saveAccount(dto)
            // The response carries what Room holds after the save, not the DTO, so it matches what
            // a later cached read returns. If the read gives null, the success result still
            // carries a null account.
            val account = localDataSource.getAccount()
            if (params.setGoldInPreferences) {
                // The Doters membership (level and validity) is what other screens read from preferences.
                val doters = account?.affiliations?.firstOrNull { it.code == AccountAffiliationType.VLY }
                sharedPreferencesManager.levelDoters = doters?.level?.toString().orEmpty()
                // Validity comes from the account's own isDotersValid flag, not from the
                // affiliation found above. A null account or a null flag stores false.
                sharedPreferencesManager.isValidDotersMember = account?.isDotersValid == true
            }
            Either.Right(FetchAccountInfoResponse(account))
        }
    }

    /**
     * Only fetchAccountInfo writes the Room copy. After an update or avatar change, a caller that
     * needs the new account must fetch with forceFetch true; otherwise the cached account is
     * answered.
     */
    override suspend fun updateAccountInfo(params: UpdateAccountInfoParams): Either<UpdateAccountInfoFailure, UpdateAccountInfoResponse> =
        if (network.connection) remoteDataSource.updateAccountInfo(params)
        else Either.Left(UpdateAccountInfoFailure.NetworkConnectionFailure())

    override suspend fun changeAvatarAccount(params: ChangeAvatarAccountParams): Either<ChangeAvatarAccountFailure, ChangeAvatarAccountResponse> =
        if (network.connection) remoteDataSource.changeAvatarAccount(params)
        else Either.Left(ChangeAvatarAccountFailure.NetworkConnectionFailure())

    override suspend fun fetchAccountTerm(params: FetchAccountTermParams): Either<FetchAccountTermFailure, FetchAccountTermResponse> =
        if (network.connection) remoteDataSource.fetchAccountTerm(params)
        else Either.Left(FetchAccountTermFailure.NetworkConnectionFailure())

    override suspend fun acceptTerm(params: AcceptTermParams): Either<AcceptTermFailure, AcceptTermResponse> =
        if (network.connection) remoteDataSource.acceptTerm(params)
        else Either.Left(AcceptTermFailure.NetworkConnectionFailure())

    override suspend fun dotersOptOut(params: DotersOptOutParams): Either<DotersOptOutFailure, DotersOptOutResponse> =
        if (network.connection) remoteDataSource.dotersOptOut(params)
        else Either.Left(DotersOptOutFailure.NetworkConnectionFailure())

    /**
     * The repository does not store the affiliations fetched here. The cached account's
     * affiliations change only through fetchAccountInfo.
     */
    override suspend fun fetchAccountAffiliation(params: FetchAccountAffiliationParams): Either<FetchAccountAffiliationFailure, FetchAccountAffiliationResponse> =
        if (network.connection) remoteDataSource.fetchAccountAffiliation(params)
        else Either.Left(FetchAccountAffiliationFailure.NetworkConnectionFailure())

    /**
     * When online, funds are always fetched live, because nothing in this class caches them.
     */
    override suspend fun fetchAccountFunds(params: FetchAccountFundsParams): Either<FetchAccountFundsFailure, FetchAccountFundsResponse> =
        if (network.connection) remoteDataSource.fetchAccountFunds(params)
        else Either.Left(FetchAccountFundsFailure.NetworkConnectionFailure())
}
