/*
 * Declares what a view model gains by delegating to the account-info holder: mutable slots for the
 * last response and failure, read-only values taken from the account, a lookup of one affiliation
 * by type, and the fetch in both LiveData and Either forms.
 */
package com.pellavan.app.account.presentation.fetchAccountInfo

import androidx.lifecycle.LiveData
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoResponse
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/**
 * The signed-in account for view models, which take it by delegation: the last fetch's response
 * or failure and the values read from it.
 */
interface FetchAccountInfo {
    /**
     * Both slots are nullable vars, so null means nothing of that kind has been stored.
     */
    var fetchAccountInfoResponse: FetchAccountInfoResponse?
    var fetchAccountInfoFailure: FetchAccountInfoFailure?

    val delegateAccountEmail: String
    val delegateAccountCustomerNumber: String
    val delegateAccountPhoneNumber: String
    val delegateValidDotersAffiliation: Boolean
    val delegateValidVivaCashAffiliation: Boolean
    val delegateIsUserVip: Boolean

    /**
     * The result is nullable, so callers must handle a null Affiliation.
     */
    fun getAffiliationByCode(code: AccountAffiliationType): Affiliation?

    fun fetchAccountInfoAsLiveData(
        params: FetchAccountInfoParams
    ): LiveData<Status<FetchAccountInfoFailure, FetchAccountInfoResponse>>

    /**
     * Takes the same FetchAccountInfoParams as the LiveData form, so forceFetch and
     * setGoldInPreferences apply to both.
     */
    suspend fun fetchAccountInfoAsEither(
        params: FetchAccountInfoParams
    ): Either<FetchAccountInfoFailure, FetchAccountInfoResponse>
}
