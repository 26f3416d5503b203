/*
 * Wraps a fetched boarding-pass response in Status.Done and emits it into the scope it was built
 * with; the failure block also uses it, so a successful retry ends the same way.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

internal class LoadBoardingPassesSuccessBlock(
    private val scope: LiveDataScope<Status<Failure, FetchBoardingPassResponse>>
) {
    suspend operator fun invoke(response: FetchBoardingPassResponse) {
        scope.emit(Status.Done(response))
    }
}
