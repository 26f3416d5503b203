/*
 * Extension functions on InsuranceFragment that load the available insurances and add or remove
 * one by observing LiveData statuses from the view model on the view lifecycle. Each status first
 * hides the blocking progress dialog, and only Loading shows it again. Failures go to
 * handleFailures, which shows a snackbar with a connection message, a server message looked up by
 * tag, or the failure's text.
 */
package com.pellavan.app.search.presentation.insurance.utils

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.presentation.insurance.InsuranceFragment
import com.pellavan.app.shared.booking.domain.useCase.changeInsurances.ChangeInsurancesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

fun InsuranceFragment.addOrRemoveInsurances(ssrCode: String) {
    // For the "none" code both flags are true; for any other code each flag says whether that code
    // is in the matching list.
    val addOrDeleteInsurances = insuranceViewModel.addOrDeleteInsurances(
        ssrCode,
        if (ssrCode != "none") {
            insuranceViewModel.getInsuranceAvailableOptions()
                .any { it.ssrCode == ssrCode }
        } else {
            true
        },
        if (ssrCode != "none") {
            insuranceViewModel.getOptionsFromAvailableInsurances()
                .any { it.ssrCode == ssrCode }
        } else {
            true
        }
    )

    // Each call observes a new LiveData, so the status handler runs for every emission of this
    // request only.
    addOrDeleteInsurances.observe(viewLifecycleOwner) {
        getAddOrDeleteInsurancesStatus(it)
    }
}

private fun InsuranceFragment.getAddOrDeleteInsurancesStatus(
    status: Status<Failure, UseCase.None>
) {
    // Hiding first on every status means Done and Failed leave the dialog hidden, and Loading
    // shows it again.
    ProgressWithBlocker.hideProgressDialog(this)
    when (status) {
        is Status.Done -> {
            // The adapter may be null before the recycler is set up; then only the footer is
            // refreshed.
            insurancesAdapter?.updateItems()
            updateFooter()
        }
        is Status.Failed -> {
            this.handleFailures(status.failure)
        }
        is Status.Loading -> {
            ProgressWithBlocker.showProgressDialog(this)
        }
    }
}


fun InsuranceFragment.getAvailableInsurances() {
    insuranceViewModel.getAvailableInsurances().observe(viewLifecycleOwner) {
        ProgressWithBlocker.hideProgressDialog(this)
        // Failed builds the same view as Done and shows no failure message here.
        when (it) {
            is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
            // The view (empty state or list) is set up once the insurances are in.
            is Status.Done, is Status.Failed -> {
                setUpInsuranceRecycler()
                setUpView()
            }
        }
    }
}

private fun InsuranceFragment.handleFailures(failure: Failure) {
    // NetworkFailure is checked before the server failures. Any other failure shows its toString()
    // text.
    when (failure) {
        is NetworkFailure -> {
            this.showSnackbar(
                messages.setMessageByTag("CONNECTION_ERROR")
            )
        }
        is ChangeServicesFailure.ServerFailure -> {
            this.executeMessage(failure.message)
        }
        is GetBasketFailure.ServerFailure -> {
            this.executeMessage(failure.message)
        }
        is GetAvailableInsurancesFailure.ServerFailure -> {
            this.executeMessage(failure.message)
        }
        is ChangeInsurancesFailure.ServerFailure -> {
            this.executeMessage(failure.message)
        }
        is GetBookingByBasketIdFailure.ServerFailure -> {
            this.executeMessage(failure.message)
        }

        else -> this.showSnackbar(failure.toString())
    }
}

private fun InsuranceFragment.executeMessage(tag: String) {
    // The tag is resolved through the view model, and each emitted message shows its own snackbar.
    this.insuranceViewModel.getMessage(tag).observe(viewLifecycleOwner) {
        this.showSnackbar(it)
    }
}
