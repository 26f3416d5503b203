/*
 * Completes the VivaCash detail stream by emitting Done with the fetched response, unlike the
 * profile emitters, whose Done carries no payload.
 */
package com.pellavan.app.profile.presentation.profile

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse

import dev.bralevik.libs.core.presentation.Status

/**
 * Single-responsibility collaborator for [ProfileViewModel.loadVivaCashDetail]. On a
 * successful credit read, emits `Status.Done`.
 */
internal class LoadVivaCashDetailDoneEmitter(
    private val scope: LiveDataScope<Status<GetVivaCashDetailFailure, GetVivaCashDetailResponse>>,
) {
    suspend fun invoke(response: GetVivaCashDetailResponse) {
        // The response is emitted as is, so observers read the credit detail straight from
        // Status.Done.
        scope.emit(Status.Done(response))
    }
}
