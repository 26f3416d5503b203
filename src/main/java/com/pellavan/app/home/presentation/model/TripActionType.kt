package com.pellavan.app.home.presentation.model

/** What a tap on the upcoming-trip card's button asks the home screen to do. */
enum class TripActionType {
    CHECK_IN,
    OPEN_BOARDING_PASS,
    COMPLETE_PAYMENT,
    PAY_TUA,
    REFRESH
}
