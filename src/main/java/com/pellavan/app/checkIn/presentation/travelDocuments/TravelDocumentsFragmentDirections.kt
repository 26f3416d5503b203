/*
 * Provides the one navigation action from the travel-documents screen to the check-in
 * confirmation, packing the journey key as the journeyToCheckIn argument. The private constructor
 * and private action class leave the companion factory as the only way to build it.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavan.app.checkIn.R

class TravelDocumentsFragmentDirections private constructor() {
    private data class ActionPassengersInformationFragmentToCheckInConfirmationFragment(
        val journeyToCheckIn: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_passengersInformationFragment_to_checkInConfirmationFragment

        /**
         * HazardousMaterialsFragment uses the same argument name when it navigates to this
         * confirmation.
         */
        override fun getArguments(): Bundle = Bundle().apply { putString("journeyToCheckIn", journeyToCheckIn) }
    }

    companion object {
        fun actionPassengersInformationFragmentToCheckInConfirmationFragment(journeyToCheckIn: String?): NavDirections =
            ActionPassengersInformationFragmentToCheckInConfirmationFragment(journeyToCheckIn)
    }
}
