package com.pellavan.app.payment.presentation

import android.view.View
import androidx.lifecycle.Observer
import com.pellavan.app.analytics.presentation.events.firebase.pushInitCheckoutEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushPayButtonEvent
import com.pellavan.app.analytics.presentation.model.Product
import com.pellavan.app.androidExtensions.disableScreenTouch
import com.pellavan.app.androidExtensions.enableScreenTouch
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType
import com.pellavan.app.extension.getEmpty
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.payment.R
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableFailure
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

/**
 * Screen that runs payment requests and turns their Status results into navigation, error styling,
 * analytics events or messages.
 */
class PaymentFragment : BaseFragment() {

    private var declinedCopy: String? = null

    /**
     * Network failures from the basket, payment-method and balance requests all go to
     * executeMessage as "CONNECTION_ERROR"; server failures pass their own message; any other
     * failure appears raw in a snackbar.
     */
    fun handleFailuresFromInitPayment(failure: Failure) {
        when (failure) {
            is GetBasketFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is FetchMethodsAvailableFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is GetBalanceFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is GetBasketFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is FetchMethodsAvailableFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is GetBalanceFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            else -> {
                showSnackbar(failure.toString())
            }
        }
    }

    /**
     * paymentType and isASplitPaymentWithVivaCash are only used on a transaction-id mismatch,
     * where they are passed on to executeRefreshGetBasket.
     */
    private fun handleFailuresFromPayment(
        paymentType: PaymentType,
        isASplitPaymentWithVivaCash: Boolean,
        failure: Failure,
        view: View
    ) {
        when (failure) {
            is GetBasketFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is ProcessPaymentFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is AddSplitPaymentFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is GetBasketFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is ProcessPaymentFailure.ServerFailure -> {
                // A transaction-id mismatch refreshes the basket instead of showing a message;
                // every other server message goes to executeMessage.
                when (failure.message) {
                    "PAYMENT_PROCESS_TRANSACTION_ID_MISMATCH" -> {
                        executeRefreshGetBasket(paymentType, isASplitPaymentWithVivaCash, view)
                    }
                    else -> {
                        executeMessage(failure.message)
                    }
                }
            }
            is AddSplitPaymentFailure.ServerFailure -> {
                when (failure.message) {
                    "PAYMENT_PROCESS_TRANSACTION_ID_MISMATCH" -> {
                        executeRefreshGetBasket(paymentType, isASplitPaymentWithVivaCash, view)
                    }
                    else -> {
                        executeMessage(failure.message)
                    }
                }
            }
            is ProcessPaymentFailure.CardPaymentsLimitHasBeenReached -> {
                // A reached card limit and a timeout both lead to refreshBookingFull with no
                // message.
                refreshBookingFull()
            }
            is ProcessPaymentFailure.TimeOutFailure -> {
                refreshBookingFull()
            }
            else -> {
                showSnackbar(failure.toString())
            }
        }
    }

    /**
     * Observer for a card payment split with VivaCash.
     */
    private fun vivaCashSplitPaymentWithCardPayment(
        view: View
    ): Observer<Status<Failure, ProcessPaymentResponse>> {
        // Every emission first re-enables the button and touch and hides the loader, so a Done or
        // Failed after Loading leaves the screen usable; Loading then turns them off again.
        return Observer {
            view.isEnabled = true
            enableScreenTouch()
            hideProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            when (it) {
                is Status.Done -> {
                    when (it.value.status) {
                        ProcessPaymentStatusType.SUCCESSFUL -> {
                            navigateToPaymentCompleted()
                        }
                        ProcessPaymentStatusType.UNSUCCESSFUL -> {
                            view.isEnabled = true
                            // The scroll view is made invisible here and shown again only in the
                            // callback to executeGetBasket.
                            setUpViewErrorPaymentProcessWithVivaCash()
                            executeGetBasket {
                                binding.paymentFragmentNsv.visible()
                            }
                        }
                        else -> {
                            // Statuses other than SUCCESSFUL and UNSUCCESSFUL show the status and
                            // rejection reason as plain text.
                            showSnackbar(
                                "${it.value.status}, ${it.value.rejectionReason}"
                            )
                        }
                    }
                }
                is Status.Failed -> {
                    // VivaCash is switched off on both the switch and the shared view model before
                    // the failure is handled.
                    binding.paymentFragmentSwitchVivaCash.isChecked = false
                    getPaymentSharedViewModel().setIsVivaCashEnabled(false)
                    // The true flag marks this failure as coming from a VivaCash split payment.
                    handleFailuresFromPayment(
                        PaymentType.CARD_PAYMENT,
                        true,
                        it.failure,
                        view
                    )
                }
                is Status.Loading -> {
                    view.isEnabled = false
                    disableScreenTouch()
                    showProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
                }
            }
        }
    }

    /**
     * Same flow as vivaCashSplitPaymentWithCardPayment, with STORED_PAYMENT passed to the failure
     * handler.
     */
    private fun vivaCashSplitPaymentWithStoredPayment(
        view: View
    ): Observer<Status<Failure, ProcessPaymentResponse>> {
        return Observer {
            view.isEnabled = true
            enableScreenTouch()
            hideProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            when (it) {
                is Status.Done -> {
                    when (it.value.status) {
                        ProcessPaymentStatusType.SUCCESSFUL -> {
                            navigateToPaymentCompleted()
                        }
                        ProcessPaymentStatusType.UNSUCCESSFUL -> {
                            view.isEnabled = true
                            setUpViewErrorPaymentProcessWithVivaCash()
                            executeGetBasket {
                                binding.paymentFragmentNsv.visible()
                            }
                        }
                        else -> {
                            showSnackbar(
                                "${it.value.status}, ${it.value.rejectionReason}"
                            )
                        }
                    }
                }
                is Status.Failed -> {
                    binding.paymentFragmentSwitchVivaCash.isChecked = false
                    getPaymentSharedViewModel().setIsVivaCashEnabled(false)
                    handleFailuresFromPayment(
                        PaymentType.STORED_PAYMENT,
                        true,
                        it.failure,
                        view
                    )
                }
                is Status.Loading -> {
                    view.isEnabled = false
                    disableScreenTouch()
                    showProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
                }
            }
        }
    }

    /**
     * Outlines the new-card box in red with a 2-wide stroke and shows the deferred-payments text.
     */
    private fun setUpErrorNewCard() {
        binding.paymentFragmentCvNewCard.apply {
            strokeColor = requireContext().getColorStateList(com.pellavan.app.resources.R.color.red)
            strokeWidth = 2
        }
        binding.paymentFragmentTvNewCardDeferredPayments.visible()
    }

    /**
     * Shows declinedCopy under the card number, or "Declined" when it is null or blank, and clears
     * the CVV.
     */
    private fun setUpErrorStoredCard() {
        binding.apply {
            paymentFragmentTilCardNumber.error = declinedCopy
                .takeIf {
                    it.isNullOrBlank().not()
                } ?: "Declined"
            // postValue updates the LiveData asynchronously, so observers see the empty CVV after
            // this call returns.
            getPaymentViewModel().cvvLiveData.postValue(
                String.getEmpty()
            )
            paymentFragmentTilCvv.clearFocus()
        }
    }

    /**
     * Resets the screen to a payment without VivaCash: cards hidden, VivaCash card and
     * deferred-payment labels gone, and the switch and shared flag turned off.
     */
    private fun setUpViewErrorPaymentProcessWithVivaCash() {
        binding.apply {
            paymentFragmentNsv.invisible()
            setUpHideCardsView()
            setUpPaymentInfoWithoutVivaCash()
            paymentFragmentTvNewCardDeferredPayments.gone()
            paymentFragmentTvLabelDeferredPayments.gone()
            paymentFragmentCvVivaCash.gone()
            paymentFragmentBtnPaymentOptions.invisible()
            paymentFragmentTvTotalWithCopy.gone()
            paymentFragmentSwitchVivaCash.isChecked = false
            getPaymentSharedViewModel().setIsVivaCashEnabled(false)
        }
    }

    private fun navigateToPaymentCompleted() {
        navigateToDestination(
            R.id.action_paymentFragment_to_paymentCompletedActivity
        )
        // The activity is finished after navigating, so Back does not return to the payment
        // screen.
        requireActivity().finish()
    }

    /**
     * Being inside the class, the companion can call the fragment's private members through the
     * instance it is given.
     */
    companion object {
        // Handles the result of a payment that is not split with VivaCash.
        private fun processPaymentResult(
            view: View,
            paymentFragment: PaymentFragment,
            data: BasketData?,
            paymentType: PaymentType,
            result: Status<Failure, ProcessPaymentResponse>
        ) {
            view.isEnabled = true
            paymentFragment.enableScreenTouch()
            paymentFragment.hideProgressIndicator(paymentFragment.binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            when (result) {
                is Status.Loading -> {
                    view.isEnabled = false
                    paymentFragment.disableScreenTouch()
                    paymentFragment.showProgressIndicator(paymentFragment.binding.paymentFragmentMaterialProgressInclude.lpiLoader)
                }
                is Status.Failed -> {
                    paymentFragment.getPaymentViewModel().analyticsManager.pushPayButtonEvent(
                        description = "payment_unsuccessful",
                        id = data?.travel?.pnr,
                        affiliation = "payment",
                        screenName = paymentFragment.getAnalyticsScreenName()
                    )
                    paymentFragment.handleFailuresFromPayment(
                        paymentType,
                        false,
                        result.failure,
                        view
                    )
                }
                is Status.Done -> {
                    when (result.value.status) {
                        ProcessPaymentStatusType.SUCCESSFUL -> {
                            paymentFragment.getPaymentViewModel().analyticsManager.pushPayButtonEvent(
                                description = "payment_successful",
                                id = paymentFragment.getPaymentViewModel().getBasketResponse?.data?.travel?.pnr,
                                affiliation = "payment",
                                screenName = paymentFragment.getAnalyticsScreenName()
                            )
                            // The checkout value falls back to 0.0 when data has no balance; each
                            // charge becomes one Product with quantity 1.0, and a null code
                            // becomes "na". For two charges priced 100.0 and 50.0 the list holds
                            // two products with those prices.
                            paymentFragment.getPaymentViewModel().analyticsManager.pushInitCheckoutEvent(
                                value = data?.totalBalance?.amount ?: 0.0,
                                products = data?.travel?.charges?.map {
                                    Product(
                                        id = it.code ?: "na", price = it.price.amount, quantity = 1.0
                                    )
                                } ?: emptyList()
                            )
                            paymentFragment.navigateToPaymentCompleted()
                        }
                        ProcessPaymentStatusType.UNSUCCESSFUL -> {
                            view.isEnabled = true
                            paymentFragment.getPaymentViewModel().analyticsManager.pushPayButtonEvent(
                                description = "payment_unsuccessful",
                                id = data?.travel?.pnr,
                                affiliation = "payment",
                                screenName = paymentFragment.getAnalyticsScreenName()
                            )
                            // Both new-card and stored-card error states are applied, whichever
                            // method was used.
                            paymentFragment.setUpErrorNewCard()
                            paymentFragment.setUpErrorStoredCard()
                        }
                        else -> {
                            paymentFragment.showSnackbar(
                                "${result.value.status}, ${result.value.rejectionReason}"
                            )
                        }
                    }
                }
            }
        }
    }

}
