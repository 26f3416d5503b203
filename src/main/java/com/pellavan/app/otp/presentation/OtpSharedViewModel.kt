package com.pellavan.app.otp.presentation

import androidx.lifecycle.ViewModel

/**
 * What the Doters OTP screens share: the amount paid with points, the member's masked e-mail and
 * phone, and the channel the code goes to.
 */
class OtpSharedViewModel : ViewModel() {
    var amount: Double = 0.0
    var dotersToRedeem: String = ""
    var email: String = ""
    var phone: String = ""
    /** Whether the code was accepted and the points applied to the booking (the payment screen then deducts them). */
    var pointsApplied: Boolean = false
    private var viaEmail = true

    /** The e-mail or phone the code was sent to. */
    val confirmationMethod: String get() = if (viaEmail) email else phone

    fun isConfirmationViaEmail(): Boolean = viaEmail

    fun setConfirmationViaEmail(viaEmail: Boolean) {
        this.viaEmail = viaEmail
    }
}
