/*
 * Carries the add-card screen's two flags through a Bundle and reads them back, with false
 * wherever a key is absent.
 */
package com.pellavan.app.payment.presentation.add_card

import android.os.Bundle
import androidx.navigation.NavArgs

/** The add-card screen's arguments (navigation_graph_payment): both default to false. */
data class AddCardFragmentArgs(
    val isNewCardVisible: Boolean = false,
    val isFromSavePayment: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isNewCardVisible", isNewCardVisible)
        putBoolean("isFromSavePayment", isFromSavePayment)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardFragmentArgs {
            bundle.classLoader = AddCardFragmentArgs::class.java.classLoader
            // Keys must match those written in toBundle; a missing key yields false for that flag.
            return AddCardFragmentArgs(
                isNewCardVisible = bundle.getBoolean("isNewCardVisible", false),
                isFromSavePayment = bundle.getBoolean("isFromSavePayment", false)
            )
        }
    }
}
