/*
 * Extension functions on BookingPaymentFragment add or remove the TUA service from the basket and
 * keep the TUA section of the screen in step with the result. handlerTuaModal watches the shared
 * modal status and starts the add or remove request. Each Status that the request emits goes to
 * observeAddOrDeleteTuaInTheBasket. Loading shows a blocking progress dialog, a failure is
 * reported to the user, and success resets the saved Doters and VivaCash data and then redraws the
 * section through updateTuaSection. navigateToTuaFragment prepares the TUA services and opens the
 * TUA screen.
 */
package com.pellavan.app.bookingPayment.presentation.main.utils.tua

import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.common.TuaOptionsType
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragmentDirections
import com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.saveDataFromMethodsAvailable
import com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.splitPayment.deleteSplitPayment
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import androidx.navigation.fragment.findNavController
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

fun BookingPaymentFragment.handlerTuaModal() {
    sharedViewModel.tuaModalStatus.observe(viewLifecycleOwner) { status ->
        val addTua = when (status) {
            TuaOptionsType.ADD_TUA -> true
            TuaOptionsType.REMOVE_TUA -> false
            else -> null
        }
        addTua?.let {
            // Each add or remove event attaches a new observer to a new request LiveData, tied to
            // the view lifecycle.
            bookingPaymentViewModel.addOrRemoveTuaInTheBasket(it).observe(viewLifecycleOwner) { result ->
                observeAddOrDeleteTuaInTheBasket(result)
            }
            // The argument is true only for REMOVE_TUA.
            validateTuaRemoved(!it)
            // Resetting the status to CLOSED_MODAL means that a later redelivery of the latest
            // value maps to null. Without it, the same add or remove request would fire again.
            sharedViewModel.saveStatusTUAModal(TuaOptionsType.CLOSED_MODAL)
            sharedViewModel.setInstallmentAndBankName(null, null)
        }
    }
}

/**
 * The split payment is deleted only when TUA is removed while the selected method is DOTERS or
 * VIVA_CASH. Adding TUA never deletes it.
 */
private fun BookingPaymentFragment.validateTuaRemoved(removedTua: Boolean) {
    val isDotersOrVivaCash = sharedViewModel.currentPaymentMethodSelected.value == PaymentMethodsType.DOTERS || sharedViewModel.currentPaymentMethodSelected.value == PaymentMethodsType.VIVA_CASH
    if (removedTua && isDotersOrVivaCash) {
        deleteSplitPayment()
    }
}

internal fun BookingPaymentFragment.observeAddOrDeleteTuaInTheBasket(result: Status<Failure, UseCase.None>) {
    when (result) {
        is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
        is Status.Failed -> {
            ProgressWithBlocker.hideProgressDialog(this)
            handleAddOrDeleteTuaInTheBasketFailures(result.failure)
        }
        is Status.Done -> {
            // Both saved flags are cleared before saveDataFromMethodsAvailable runs against the
            // changed basket.
            sharedViewModel.dotersData.setSavedDotersData(false)
            sharedViewModel.vivaCashData.setSavedVivaCashData(false)
            saveDataFromMethodsAvailable()
            ProgressWithBlocker.hideProgressDialog(this)
            manageAlertZIPPWithoutTua()
            updateTuaSection()
        }
    }
}

/**
 * Network failures from any of the three use cases share one connection-error snackbar. Server
 * failures show their own message, and any other failure shows its toString text.
 */
private fun BookingPaymentFragment.handleAddOrDeleteTuaInTheBasketFailures(failure: Failure) {
    when (failure) {
        is ChangeServicesFailure.NetworkConnectionFailure, is GetBasketFailure.NetworkConnectionFailure, is GetBookingByBasketIdFailure.NetworkConnectionFailure -> {
            showSnackbar(message = setMessageByTag(messages, "CONNECTION_ERROR"))
        }
        is ChangeServicesFailure.ServerFailure -> executeSingleMessage(message = failure.message)
        is GetBasketFailure.ServerFailure -> executeSingleMessage(message = failure.message)
        is GetBookingByBasketIdFailure.ServerFailure -> executeSingleMessage(message = failure.message)
        else -> {
            showSnackbar(message = failure.toString())
        }
    }
}

fun BookingPaymentFragment.updateTuaSection() {
    binding.apply {
        val capsuleTua = fragmentBookingPaymentTuaCapsule
        val alertTua = fragmentBookingPaymentTuaAlert.cardAlertWithIconIvTooltip
        // The tooltip icon is hidden in both branches.
        alertTua.gone()
        // The basket state alone picks the branch. When TUA has been added, the alert card is
        // hidden and the subtitle shows the added label. Otherwise the alert card shows the
        // not-added message and the subtitle shows the pending-payment label in red.
        if (bookingPaymentViewModel.isTuaAddedInTheBasket()) {
            fragmentBookingPaymentTuaAlert.root.gone()
            capsuleTua.itemPaymentCapsulesTvSubtitle.setTextColorRes(R.color.oxley)
            capsuleTua.setItemSubtitle(setCopyByTag(copies, "GLOBAL_LABEL_ADDED"))
        } else {
            fragmentBookingPaymentTuaAlert.root.visible()
            fragmentBookingPaymentTuaAlert.cardAlertWithIconTvMessage.text = setCopyByTag(copies, "BOOKER_ALERT_TUA_NOT_ADDED")
            capsuleTua.itemPaymentCapsulesTvSubtitle.setTextColorRes(R.color.red)
            capsuleTua.setItemSubtitle(setCopyByTag(copies, "APP_LABEL_PENDING-PAYMENT-ALERT"))
        }
    }
}

fun BookingPaymentFragment.navigateToTuaFragment() {
    // Automatic display of the TUA modal is switched off before leaving this screen.
    sharedViewModel.setShowTuaModalAutomatically(false)
    bookingPaymentViewModel.setTuaServices()
    // isTuaAddedFlow reflects the basket state at the moment of navigation.
    val action = BookingPaymentFragmentDirections.actionBookingPaymentFragmentToTuaPaymentFragment(isTuaAddedFlow = bookingPaymentViewModel.isTuaAddedInTheBasket())
    findNavController().navigate(action)
}
