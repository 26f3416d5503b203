/*
 * Gives the navigation action from the Viva Cash screen to its recharge screen; the private
 * constructor leaves only the companion factory.
 */
package com.pellavan.app.profile.presentation.viva_cash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.profile.R

class VivaCashFragmentDirections private constructor() {
  companion object {
    fun actionVivaCashFragmentToVivaCashRechargeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vivaCashFragment_to_vivaCashRechargeFragment)
  }
}
