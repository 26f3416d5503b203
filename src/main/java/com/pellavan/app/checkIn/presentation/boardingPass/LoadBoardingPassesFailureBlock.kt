/*
 * Handles a failed boarding-pass fetch by either retrying or reporting it. An EmptyResult triggers
 * the view model's loadRemoteBoardingPasses with the stored booking values, and that retry's
 * outcome goes into the same LiveData scope, with a success handed to
 * LoadBoardingPassesSuccessBlock.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

internal class LoadBoardingPassesFailureBlock(
    private val model: BoardingPassViewModel,
    private val pnr: String,
    private val lastName: String,
    private val journeyKeySelected: String,
    private val scope: LiveDataScope<Status<Failure, FetchBoardingPassResponse>>
) {
    suspend operator fun invoke(failure: FetchBoardingPassFailure) {
        // Only this failure kind is retried, and only once: if the retry fails, its failure is
        // emitted directly.
        if (failure is FetchBoardingPassFailure.EmptyResult) {
            model.loadRemoteBoardingPasses(pnr, lastName, journeyKeySelected)
                .onLeft { failure ->
                    scope.emit(Status.Failed(failure))
                }
                .onRight { boardingPass ->
                    LoadBoardingPassesSuccessBlock(scope).invoke(boardingPass)
                }
        } else {
            // Every other failure is emitted at once, with no retry.
            scope.emit(Status.Failed(failure))
        }
    }
}
