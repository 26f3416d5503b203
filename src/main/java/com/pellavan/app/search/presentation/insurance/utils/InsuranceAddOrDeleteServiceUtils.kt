/*
 * Adds or removes an insurance service in the basket through the fragment's view model and
 * reflects each resulting Status in the UI. addOrRemoveInsurances observes the returned LiveData
 * and routes every emission to a handler. The handler toggles a blocking progress dialog,
 * refreshes the footer on success, or turns a failure into a snackbar. Network failures map to a
 * fixed message tag, while server failures use their own message as the tag. The text for a tag is
 * then fetched from the view model before it is shown.
 */
package com.pellavan.app.search.presentation.insurance.utils

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.presentation.insurance.InsuranceFragment
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

fun InsuranceFragment.addOrRemoveInsurances(ssrCode: String?) {
    // The observer is tied to viewLifecycleOwner, so no callbacks arrive after the fragment's view
    // is destroyed.
    insuranceViewModel.addAndDeleteInsuranceServiceInTheBasket(ssrCode).observe(
        viewLifecycleOwner,
        { addAndDeleteInsuranceServiceInTheBasket(it!!) }
    )
}

private fun InsuranceFragment.addAndDeleteInsuranceServiceInTheBasket(status: Status<Failure, UseCase.None>) {
    // The dialog is hidden on every emission first, so only a Loading status leaves it visible.
    ProgressWithBlocker.hideProgressDialog(this)
    when (status) {
        is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
        is Status.Failed -> {
            handleFailuresFromInsuranceService(status.failure)
        }
        is Status.Done -> {
            updateFooter()
        }
        else -> {}
    }
}

private fun InsuranceFragment.handleFailuresFromInsuranceService(
    failure: Failure
) {
    when (failure) {
        is ChangeServicesFailure.NetworkConnectionFailure -> executeMessage("CONNECTION_ERROR")
        is GetBasketFailure.NetworkConnectionFailure -> executeMessage("CONNECTION_ERROR")
        is GetBookingByBasketIdFailure.NetworkConnectionFailure -> executeMessage("CONNECTION_ERROR")
        is ChangeServicesFailure.ServerFailure -> executeMessage(failure.message)
        is GetBasketFailure.ServerFailure -> executeMessage(failure.message)
        is GetBookingByBasketIdFailure.ServerFailure -> executeMessage(failure.message)
        else -> showSnackbar(failure.toString())
    }
}

private fun InsuranceFragment.executeMessage(tag: String) {
    insuranceViewModel.getMessage(tag).observe(viewLifecycleOwner, {
        showSnackbar(it!!)
    })
}
