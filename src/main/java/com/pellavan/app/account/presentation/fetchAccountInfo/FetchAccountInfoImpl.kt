/*
 * Calls the account-info use case and caches its last outcome in two fields: after each fetch, one
 * holds the result and the other is cleared. fetchAccountInfoAsEither updates this cache, and
 * fetchAccountInfoAsLiveData wraps it in a flow that emits Loading first. The delegate getters and
 * getAffiliationByCode read only the cached response.
 */
package com.pellavan.app.account.presentation.fetchAccountInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoResponse
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoUseCase
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.extension.orFalse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent

class FetchAccountInfoImpl(
    private val fetchAccountInfoUseCase: FetchAccountInfoUseCase
) : FetchAccountInfo, KoinComponent {

    /**
     * The getters read this cache; it stays null until a fetch succeeds.
     */
    override var fetchAccountInfoResponse: FetchAccountInfoResponse? = null
    override var fetchAccountInfoFailure: FetchAccountInfoFailure? = null

    override val delegateAccountEmail: String
        get() = fetchAccountInfoResponse?.accountInformation?.contactDetail?.emailDetail?.email.orEmpty()
    override val delegateAccountCustomerNumber: String
        get() = fetchAccountInfoResponse?.accountInformation?.customerNumber.orEmpty()
    override val delegateAccountPhoneNumber: String
        get() = fetchAccountInfoResponse?.accountInformation?.contactDetail?.phoneNumbers?.firstOrNull {
            it.number != null
        }?.number.orEmpty()
    override val delegateValidDotersAffiliation: Boolean
        get() = fetchAccountInfoResponse?.accountInformation?.let {
            it.isDotersValid && it.acceptedDotersTerms
        }.orFalse()
    override val delegateValidVivaCashAffiliation: Boolean
        get() = fetchAccountInfoResponse?.accountInformation?.acceptedVivaCashTerms.orFalse()
    override val delegateIsUserVip: Boolean
        get() = getAffiliationByCode(AccountAffiliationType.VUI)?.level == AccountAffiliationLevelType.DEB

    override fun getAffiliationByCode(code: AccountAffiliationType): Affiliation? = fetchAccountInfoResponse
        ?.accountInformation
        ?.affiliations
        ?.find {
            it.code == code
        }

    override fun fetchAccountInfoAsLiveData(
        params: FetchAccountInfoParams
    ): LiveData<Status<FetchAccountInfoFailure, FetchAccountInfoResponse>> = flow<Status<FetchAccountInfoFailure, FetchAccountInfoResponse>> {
        // Loading goes out before the use case runs, so observers see progress during the call.
        emit(Status.Loading())
        fetchAccountInfoAsEither(params = params)
            .onLeft { error ->
                emit(Status.Failed(error))
            }
            .onRight { response ->
                emit(Status.Done(response))
            }
    }.asLiveData(context = Dispatchers.IO)

    override suspend fun fetchAccountInfoAsEither(
        params: FetchAccountInfoParams
    ): Either<FetchAccountInfoFailure, FetchAccountInfoResponse> = fetchAccountInfoUseCase.run(
        params = params
    ).onLeft { error ->
        fetchAccountInfoFailure = error
        // Clearing the old response on failure keeps the getters from reporting stale account
        // data.
        fetchAccountInfoResponse = null
    }.onRight { response ->
        fetchAccountInfoResponse = response
        fetchAccountInfoFailure = null
    }
}
