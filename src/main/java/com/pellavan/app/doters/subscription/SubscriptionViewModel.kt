/*
 * Accepts the loyalty terms and then fetches the account again, reporting progress as one LiveData
 * of Status. The use cases are passed in and delegated to, so their methods are called as the view
 * model's own.
 */
package com.pellavan.app.doters.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermParams
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.acceptTerm.AcceptTerm
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.enumerations.presentation.TermsType
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

/** The Doters terms sheet: accepting the loyalty terms, then reading the account again. */
class SubscriptionViewModel(
    acceptTerm: AcceptTerm,
    fetchAccountInfo: FetchAccountInfo,
) : BaseViewModel(), AcceptTerm by acceptTerm, FetchAccountInfo by fetchAccountInfo {

    /**
     * Once observed, the block runs on the IO dispatcher and emits Loading first, then one of
     * Failed or Done. flatMapSuspend runs the forced account fetch only after the acceptance
     * succeeds. A failure from either step becomes Failed, and the fetched account itself is
     * dropped.
     */
    fun acceptDotersTerms(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        acceptTermAsEither(AcceptTermParams(TermsType.LOYALTY))
            .flatMapSuspend { fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true)) }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }
}
