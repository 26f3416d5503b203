/*
 * Builds the request for one booking and culture and returns whatever fetchBoardingPassAsEither
 * returns.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams

internal class LoadRemoteBoardingPassesBlock(
    private val model: BoardingPassViewModel,
    private val isBoardingPassFlow: Boolean,
    private val pnr: String,
    private val lastName: String,
    private val journeyKeySelected: String
) {
    suspend operator fun invoke(currentCulture: String) =
        run {
            // Check-in status is loaded first only when none is held and this is not the
            // boarding-pass flow; its return value is unused here.
            if (model.getCheckInStatusResponse == null && !isBoardingPassFlow) {
                model.getCheckInStatusAsEither(currentCulture)
            }
            // Journeys come from the view model for the selected key, and isNewCheckIn is always
            // true.
            FetchBoardingPassParams(
                culture = currentCulture,
                recordLocator = pnr,
                lastName = lastName,
                journeys = model.getJourneysToFetchBoardingPass(journeyKeySelected),
                isNewCheckIn = true
            ).run {
                model.fetchBoardingPassAsEither(this)
            }
        }
}
