package com.pellavan.app.navigation.extension

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.pellavan.app.resources.presentation.DeepLinks

/** The toolbar's navigation icon does what the system back does for [fragment]. */
fun Toolbar.setNavigationOnBackPressed(fragment: Fragment) =
    setNavigationOnClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }

/** The action that takes the user back to the booking search. */
fun Fragment.navigateToBooker(): () -> Unit = { navigateToDestination(DeepLinks.bookingDeepLink) }

fun Fragment.navigateToFlightResults() = navigateToDestination(DeepLinks.flightResultsDeepLink)

fun Fragment.openUrlInDefaultBrowser(url: String) = openUrlInBrowser(url)
