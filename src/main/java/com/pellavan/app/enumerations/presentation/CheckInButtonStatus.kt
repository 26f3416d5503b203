package com.pellavan.app.enumerations.presentation

/** What a trip's check-in button offers. */
sealed class CheckInButtonStatus {
    /** The airport-use fee is unpaid: the button leads to paying it. */
    object TUA : CheckInButtonStatus()

    /** Check-in in another state, shown as its [status] text. */
    data class CheckIn(val status: String) : CheckInButtonStatus()

    object TooLate : CheckInButtonStatus()

    /** Check-in opens in [timeInterval] minutes (negative once the time has passed). */
    data class OpenAt(val timeInterval: Long, val timeIntervalStr: String) : CheckInButtonStatus()

    object Open : CheckInButtonStatus()

    object BoardingPass : CheckInButtonStatus()

    object PendingPayment : CheckInButtonStatus()

    object Blocked : CheckInButtonStatus()
}
