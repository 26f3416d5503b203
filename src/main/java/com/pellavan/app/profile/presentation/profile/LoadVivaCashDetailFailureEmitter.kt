/*
 * Ends the VivaCash detail stream with Status.Failed, on a scope typed to
 * GetVivaCashDetailFailure, so observers get that failure type without casting.
 */
package com.pellavan.app.profile.presentation.profile

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse

import dev.bralevik.libs.core.presentation.Status

/**
 * Single-responsibility collaborator for [ProfileViewModel.loadVivaCashDetail]. On a
 * credit failure, emits `Status.Failed`.
 */
internal class LoadVivaCashDetailFailureEmitter(
    private val scope: LiveDataScope<Status<GetVivaCashDetailFailure, GetVivaCashDetailResponse>>,
) {
    suspend fun invoke(failure: GetVivaCashDetailFailure) {
        // LiveData keeps only its latest value, so a Failed emitted after a Done on the same scope
        // would replace it.
        scope.emit(Status.Failed(failure))
    }
}
