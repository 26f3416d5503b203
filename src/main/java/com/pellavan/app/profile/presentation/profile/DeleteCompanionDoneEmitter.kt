package com.pellavan.app.profile.presentation.profile

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/**
 * Single-responsibility collaborator for [ProfileViewModel.deleteCompanion]. Once the
 * companions list has been fetched again, emits `Status.Done`.
 */
internal class DeleteCompanionDoneEmitter(
    private val scope: LiveDataScope<Status<Failure, UseCase.None>>,
) {
    /**
     * The refetched list is not emitted; Done always carries UseCase.None, so this status signals
     * completion only.
     */
    suspend fun invoke(response: GetCompanionsResponse) {
        scope.emit(Status.Done(UseCase.None))
    }
}
