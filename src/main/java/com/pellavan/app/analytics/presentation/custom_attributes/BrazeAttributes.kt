package com.pellavan.app.analytics.presentation.custom_attributes

import com.pellavan.app.analytics.presentation.BrazeManager

/** The user's last boarding-pass download, as a Braze attribute. */
fun BrazeManager.setGetBoardingPassAttributes(numberOfPassengers: Int) =
    setCustomAttribute("boarding_pass_passengers", numberOfPassengers.toString())
