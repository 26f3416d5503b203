/*
 * Builds the navigation action from the personal information screen to data confirmation. The
 * outer constructor and the data class are both private, so the companion factory is the only
 * entry point. It returns the action typed as NavDirections, carrying first name, last name and
 * birthday, each defaulting to an empty string.
 */
package com.pellavan.app.profile.presentation.personal_information

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavan.app.profile.R

class PersonalInformationFragmentDirections private constructor() {

    private data class ActionPersonalInformationFragmentToDataConfirmationFragment(
        val firstName: String = "",
        val lastName: String = "",
        val birthday: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_personalInformationFragment_to_dataConfirmationFragment
        /**
         * Each call builds a new Bundle under the keys firstName, lastName and birthday, always
         * present even when empty.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("firstName", this.firstName)
                result.putString("lastName", this.lastName)
                result.putString("birthday", this.birthday)
                return result
            }
    }

    companion object {
        fun actionPersonalInformationFragmentToDataConfirmationFragment(
            firstName: String = "",
            lastName: String = "",
            birthday: String = ""
        ): NavDirections =
            ActionPersonalInformationFragmentToDataConfirmationFragment(
                firstName,
                lastName,
                birthday
            )
    }
}
