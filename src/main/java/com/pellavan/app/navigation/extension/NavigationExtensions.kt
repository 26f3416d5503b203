package com.pellavan.app.navigation.extension

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.pellavan.app.resources.presentation.DeepLinks

/** The toolbar's navigation icon (the back arrow, where the layout gives none) does what the system back does for [fragment]. */
fun Toolbar.setNavigationOnBackPressed(fragment: Fragment) {
    if (navigationIcon == null) setNavigationIcon(com.pellavan.app.resources.R.drawable.ic_back_arrow)
    setNavigationOnClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
}

/** The action that takes the user back to the booking search. */
fun Fragment.navigateToBooker(): () -> Unit = { navigateToDestination(DeepLinks.bookingDeepLink) }

fun Fragment.navigateToFlightResults() = navigateToDestination(DeepLinks.flightResultsDeepLink)

fun Fragment.openUrlInDefaultBrowser(url: String) = openUrlInBrowser(url)
