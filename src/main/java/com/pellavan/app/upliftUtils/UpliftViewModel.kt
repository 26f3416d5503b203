package com.pellavan.app.upliftUtils

import com.pellavan.app.base.presentation.BaseViewModel

/**
 * Pay monthly on the payment screen. The booking's record locator is handed to the pay-monthly SDK
 * to confirm the order it financed; with the SDK off (UPLIFT_SETTINGS) nothing is sent.
 */
class UpliftViewModel : BaseViewModel() {

    var confirmedPnr: String? = null
        private set

    fun sendConfirmationPnr(pnr: String) {
        if (UpliftSdkInitializer.isInitialized) confirmedPnr = pnr
    }
}
