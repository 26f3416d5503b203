/*
 * Reports a successful account-info fetch on the wrapped LiveData scope as Status.Done carrying
 * UseCase.None.
 */
package com.pellavan.app.profile.presentation.profile

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/**
 * Single-responsibility collaborator for [ProfileViewModel.loadProfileInformation]. On
 * success, emits `Status.Done`.
 */
internal class LoadProfileInformationDoneEmitter(
    private val scope: LiveDataScope<Status<Failure, UseCase.None>>,
) {
    suspend fun invoke(response: FetchAccountInfoResponse) {
        // The response is not forwarded, because the scope's success type is UseCase.None;
        // observers learn only that loading finished, not the account data.
        scope.emit(Status.Done(UseCase.None))
    }
}
