/*
 * Reports a failed account-info fetch on a scope of the same Status<Failure, UseCase.None> type
 * that LoadProfileInformationDoneEmitter completes on success.
 */
package com.pellavan.app.profile.presentation.profile

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/**
 * Single-responsibility collaborator for [ProfileViewModel.loadProfileInformation]. On
 * a profile failure, emits `Status.Failed`.
 */
internal class LoadProfileInformationFailureEmitter(
    private val scope: LiveDataScope<Status<Failure, UseCase.None>>,
) {
    suspend fun invoke(failure: FetchAccountInfoFailure) {
        // FetchAccountInfoFailure fills the scope's general Failure slot, and the specific failure
        // object is kept for observers to inspect.
        scope.emit(Status.Failed(failure))
    }
}
