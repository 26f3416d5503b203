package com.pellavan.app.checkIn.presentation.boardingPass.viewModel

import com.pellavan.app.shared.check_in.domain.entity.Passenger

/** A passenger whose boarding pass the check-in status holds back with a reason. */
fun hasBoardingPassRestriction(passenger: Passenger): Boolean =
    !passenger.boardingPassStatusDetails.isNullOrEmpty()
