package com.pellavan.app.bookingPayment.presentation.common.sharedViewModel.model

/**
 * A wallet (VivaCash) or points (Doters) part of a split payment: the amount redeemed against the
 * basket and whether it has been saved as a split payment. minAmount and the step of the amount
 * selector come with the payment method's availability.
 */
open class SplitPaymentData {
    var amountToBeRedeemed: Double = 0.0
        private set
    var isSaved: Boolean = false
        private set
    var minAmount: Int = 0
    var increaseOrDecreaseAmount: Double = 1.0

    fun setAmountToBeRedeemed(amount: Double) {
        amountToBeRedeemed = amount
    }

    protected fun setSaved(saved: Boolean) {
        isSaved = saved
        if (!saved) amountToBeRedeemed = 0.0
    }
}

class VivaCashSplitData : SplitPaymentData() {
    fun setSavedVivaCashData(saved: Boolean) = setSaved(saved)
}

class DotersSplitData : SplitPaymentData() {
    fun setSavedDotersData(saved: Boolean) = setSaved(saved)
}
