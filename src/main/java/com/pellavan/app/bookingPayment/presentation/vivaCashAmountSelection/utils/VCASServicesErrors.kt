/*
 * Shows a snackbar for a failure: network-connection failures from the balance, basket and
 * split-payment use cases share the CONNECTION_ERROR tag, any other failure uses its simpleName as
 * the tag, and the text for that tag comes from the view model.
 */
package com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.utils

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.VivaCashAmountSelectionFragment
import com.pellavan.app.extension.simpleName
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceFailure

import dev.bralevik.libs.core.domain.Failure

fun VivaCashAmountSelectionFragment.handleFailures(failure: Failure) {
    if (failure is GetBalanceFailure.NetworkConnectionFailure || failure is GetBasketFailure.NetworkConnectionFailure || failure is AddSplitPaymentFailure.NetworkConnectionFailure) {
        executeSingleMessage("CONNECTION_ERROR")
    } else {
        executeSingleMessage(failure.simpleName)
    }
}

private fun VivaCashAmountSelectionFragment.executeSingleMessage(tag: String) {
    // The observer is tied to viewLifecycleOwner, so the snackbar appears only while the
    // fragment's view is alive, and each call adds another observer.
    viewModel.getMessage(tag).observe(viewLifecycleOwner) {
        if (tag.isNotBlank())
            showSnackbar(it!!)
    }
}
