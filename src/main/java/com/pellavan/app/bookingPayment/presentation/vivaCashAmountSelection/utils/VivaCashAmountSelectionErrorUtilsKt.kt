/*
 * Toggles the amount selector between an error state and a valid state. setError shows a message,
 * a red stroke and a disabled-style pay button, and clearError reverses all three with a green
 * stroke.
 */
package com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.utils

import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.setGreenButtonStatusStyle
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.VivaCashAmountSelectionFragment
import com.pellavan.app.resources.R

/**
 * Does nothing when binding is null.
 */
fun VivaCashAmountSelectionFragment.setError(error: String) =
    binding?.apply {
        fragmentVivaCashAmountSelectionIAmountSelector.setError(error)
        fragmentVivaCashAmountSelectionIAmountSelector.pointsOrCashInsertionMcvAmount.setUpStroke(R.color.red)
        fragmentVivaCashAmountSelectionIFooter.footerMmbBtnGoToPay.setGreenButtonStatusStyle(false)
    }

/**
 * Passing null removes the selector's error text.
 */
fun VivaCashAmountSelectionFragment.clearError() =
    binding?.apply {
        fragmentVivaCashAmountSelectionIAmountSelector.setError(null)
        fragmentVivaCashAmountSelectionIAmountSelector.pointsOrCashInsertionMcvAmount.setUpStroke(R.color.chateau_green)
        fragmentVivaCashAmountSelectionIFooter.footerMmbBtnGoToPay.setGreenButtonStatusStyle(true)
    }
