/*
 * Loads the profile's account, travel document, companion and payment data through the view
 * model's Either-returning calls and reports progress to a LiveData scope: Loading first, then
 * Failed with the first failure or Done.
 */
package com.pellavan.app.profile.presentation

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

internal suspend fun ProfileViewModel.loadProfileInformation(scope: LiveDataScope<Status<Failure, UseCase.None>>) {
    // Emitted before any fetch, so observers see Loading even when the account info call fails at
    // once.
    scope.emit(Status.Loading())
    // Account info, travel documents, companions and payment methods are loaded in sequence;
    // the first failure stops the chain and is emitted.
    fetchAccountInfoAsEither(
        FetchAccountInfoParams(
            forceFetch = true
        )
    )
        .flatMapSuspend { getTravelDocumentsAsEither() }
        .flatMapSuspend {
            // The companions result passes on unchanged; its count is posted only when this call
            // succeeds.
            getCompanionsAsEither().onRight { result ->
                _companionListSize.postValue(result.companions.size)
            }
        }
        .flatMapSuspend {
            getPaymentMethodsAsEither(false)
        }
        .onLeft { failure ->
            scope.emit(Status.Failed(failure))
        }
        .onRight {
            // Done carries no payload; the companion count is the only value this function
            // publishes.
            scope.emit(Status.Done(UseCase.None))
        }
}
