/*
 * Reports a failed companion delete on the LiveData scope it wraps, as Status.Failed, so observers
 * of the delete see the error rather than Done.
 */
package com.pellavan.app.profile.presentation.profile

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/**
 * Single-responsibility collaborator for [ProfileViewModel.deleteCompanion]. On a
 * delete failure, emits `Status.Failed`.
 */
internal class DeleteCompanionFailureEmitter(
    private val scope: LiveDataScope<Status<Failure, UseCase.None>>,
) {
    suspend fun invoke(failure: Failure) {
        // The Failure is passed on unchanged, so observers get the exact value the delete
        // produced.
        scope.emit(Status.Failed(failure))
    }
}
