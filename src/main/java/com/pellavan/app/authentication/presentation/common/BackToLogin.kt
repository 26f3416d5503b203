package com.pellavan.app.authentication.presentation.common

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pellavan.app.authentication.R

/**
 * Back to where the user signs in: the login screen when the flow started there, otherwise (a deep
 * link from the e-mail form) the screen before [firstOfFlow].
 */
fun Fragment.backToLogin(firstOfFlow: Int) {
    val navController = findNavController()
    if (!navController.popBackStack(R.id.loginFragment, false)) navController.popBackStack(firstOfFlow, true)
}
