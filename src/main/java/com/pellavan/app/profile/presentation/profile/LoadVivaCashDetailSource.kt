package com.pellavan.app.profile.presentation.profile

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse

import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

/**
 * Read phase of [ProfileViewModel.loadVivaCashDetail].
 *
 * [load] emits `Status.Loading`, then `Status.Failed` (on `Left`) or
 * `Status.Done` (on `Right`) on the given [LiveDataScope].
 */
internal class LoadVivaCashDetailSource(
    private val model: ProfileViewModel,
) {
    /** Emits Loading, reads the detail, then emits Failed/Done. */
    suspend fun load(scope: LiveDataScope<Status<GetVivaCashDetailFailure, GetVivaCashDetailResponse>>) {
        // Loading goes out before the read, so observers always see it ahead of the outcome.
        scope.emit(Status.Loading())

        // A Left becomes Failed and a Right becomes Done, both emitted on the same scope within
        // this suspend call.
        model.getVivaCashDetailAsEither()
            .onLeft {
                scope.emit(Status.Failed(it))
            }
            .onRight {
                scope.emit(Status.Done(it))
            }
    }
}
