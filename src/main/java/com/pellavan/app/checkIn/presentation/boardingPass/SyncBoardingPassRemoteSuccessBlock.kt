/*
 * Marks a boarding-pass sync as finished by emitting Status.Done with UseCase.None; the response
 * is accepted but not passed on, since the scope's success type holds no data.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal class SyncBoardingPassRemoteSuccessBlock(
    private val scope: LiveDataScope<Status<Failure, UseCase.None>>
) {
    suspend operator fun invoke(response: FetchBoardingPassResponse) {
        scope.emit(Status.Done(UseCase.None))
    }
}
