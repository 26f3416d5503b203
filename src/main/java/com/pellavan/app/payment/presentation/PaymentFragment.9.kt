package com.pellavan.app.payment.presentation

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.androidExtensions.disableScreenTouch
import com.pellavan.app.androidExtensions.enableScreenTouch
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.inAuth.mmeController.SendLogs
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PaymentFragment : BaseFragment() {

    private fun executeRefreshGetBasket(paymentType: PaymentType, isASplitPaymentWithVivaCash: Boolean, view: View): Job =
        lifecycleScope.launch {
            // Without a created basket this asks for basket id "". The observer is tied to
            // viewLifecycleOwner, so it stops when the view is destroyed.
            paymentViewModel.getBasketAsLiveData(paymentViewModel.createBasketResponse?.basketId ?: "").observe(viewLifecycleOwner,
                getRefreshBasket(paymentType, isASplitPaymentWithVivaCash, view)
            )
        }

    private fun getRefreshBasket(
        paymentType: PaymentType,
        isASplitPaymentWithVivaCash: Boolean,
        view: View
    ) = Observer<Status<GetBasketFailure, GetBasketResponse>> { status ->
        view.isEnabled = true
        this.enableScreenTouch()
        hideProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
        when (status) {
            is Status.Loading -> {
                view.isEnabled = false
                this.disableScreenTouch()
                showProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            }
            is Status.Failed -> {
                handleFailuresFromPayment(paymentType, isASplitPaymentWithVivaCash, status.failure, view)
            }
            is Status.Done -> {
                // The Viva Cash split flag matters only for card and stored payments; any other
                // type does nothing after a refresh.
                when (paymentType) {
                    PaymentType.CARD_PAYMENT -> {
                        if (isASplitPaymentWithVivaCash) {
                            executeProcessWithVivaCashAndPaymentWithNewCard(view)
                        } else {
                            executeProcessPaymentWithNewCard(view)
                        }
                    }
                    PaymentType.STORED_PAYMENT -> {
                        if (isASplitPaymentWithVivaCash) {
                            executeProcessPaymentWithVivaCashAndStoredCard(view)
                        } else {
                            executeProcessPaymentWithStoredCard(view)
                        }
                    }
                    PaymentType.VIVA_CASH -> {
                        executeProcessPaymentWithOnlyVivaCash(view)
                    }
                    PaymentType.NO_PAYMENT -> {
                        // Basket data may be null here when no basket has been fetched.
                        executeNoPayment(paymentViewModel.getBasketResponse?.data, paymentViewModel.createBasketResponse?.basketId ?: "", view)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun refreshBookingFull() {
        // The activity closes once bookingFull settles, whether it failed or succeeded; Loading
        // changes nothing.
        paymentViewModel.bookingFull.observe(viewLifecycleOwner, {
            when (it) {
                is Status.Loading -> { }
                is Status.Failed -> requireActivity().finish()
                is Status.Done -> requireActivity().finish()
            }
        })
    }

    private fun executeMessage(tag: String) {
        // Spreads the single tag into the vararg parameter.
        paymentViewModel.getMessagesAsLiveData(*arrayOf(tag)).observe(viewLifecycleOwner, getMessages(tag))
    }

    private fun getMessages(tag: String) =
        Observer<Status<GetMessagesFailure, GetMessagesResponse>> { status ->
            when (status) {
                is Status.Loading -> {}
                is Status.Failed -> {
                    showSnackbar(status.failure.toString())
                }
                is Status.Done -> {
                    // Shows the text from the fetched messages that matches the same tag that was
                    // requested.
                    showSnackbar(status.value.messages.setMessageByTag(tag))
                }
            }
        }

    private fun sendLogsInAuth() {
        // A missing basket or transaction id reaches SendLogs as the text "null", because toString
        // on a null value gives that string.
        SendLogs().doWork(
            paymentViewModel.getBasketResponse?.data?.transactionId.toString(),
            paymentViewModel.isInAuthEnabled()
        )
    }

    private companion object
}
