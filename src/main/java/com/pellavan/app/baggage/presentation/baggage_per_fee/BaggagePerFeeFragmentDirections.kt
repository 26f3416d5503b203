/*
 * Builds the navigation action from the per-fee screen to the add-baggage screen. The chosen group
 * codes travel as a string array under servicesBaggage.
 */
package com.pellavan.app.baggage.presentation.baggage_per_fee

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavan.app.baggage.R

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class BaggagePerFeeFragmentDirections private constructor() {
    private data class ActionBaggagePerFeeFragmentToAddBaggageFragment(
        val servicesBaggage: Array<String>
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_baggagePerFeeFragment_to_addBaggageFragment

        override fun getArguments(): Bundle = Bundle().apply { putStringArray("servicesBaggage", servicesBaggage) }
    }

    companion object {
        fun actionBaggagePerFeeFragmentToAddBaggageFragment(servicesBaggage: Array<String>): NavDirections =
            ActionBaggagePerFeeFragmentToAddBaggageFragment(servicesBaggage)
    }
}
