/*
 * Loads account info for HomeViewModel and reports it through a LiveData scope: Loading first,
 * then either Failed or Done.
 */
package com.pellavan.app.home.presentation.mainFragment

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoResponse
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

internal suspend fun HomeViewModel.loadAccountInfo(scope: LiveDataScope<Status<FetchAccountInfoFailure, FetchAccountInfoResponse>?>, shouldNavigateToProfile: Boolean){
    scope.emit(Status.Loading())
    // Runs before the fetch on every call, whatever the fetch's outcome.
    setLevelDoters()
    fetchAccountInfoAsEither(FetchAccountInfoParams(showProfile = shouldNavigateToProfile))
        .onLeft {
            scope.emit(Status.Failed(it))
        }
        .onRight {
            // Only the success branch reaches this, and it runs before Done is emitted.
            setTermsDoters(it)
            scope.emit(Status.Done(it))
        }
}
