package com.pellavan.app.payment.presentation

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.events.firebase.pushAddCardEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushPayButtonEvent
import com.pellavan.app.androidExtensions.disableScreenTouch
import com.pellavan.app.androidExtensions.enableScreenTouch
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.empty
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.payment.R
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.shared.payment.domain.entity.Installment
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.payment.domain.entity.Payment
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

class PaymentFragment : BaseFragment() {

    /**
     * These hold the current card-payment choices. They are nulled whenever the user leaves to
     * pick or add a card.
     */
    private var installment: Installment? = null
    private var bankName: String? = null
    private var newCard: NewCard? = null
    private var paymentMethodSavedSelect: PaymentMethod? = null

    /**
     * The button is enabled unconditionally, since the balance alone covers the payment.
     */
    private fun setUpActionPayOnlyWithVivaCash() {
        with(binding.paymentFragmentBtnPay) {
            isEnabled = true
            setOnClickListener(this@PaymentFragment::executeProcessPaymentWithOnlyVivaCash)
        }
    }

    private fun setUpAddNewPaymentMethod() = with(binding.paymentFragmentCvNewPaymentMethod) {
        visible()

        setOnClickListener {
            paymentViewModel.analyticsManager.pushAddCardEvent(
                category = "profile_payment_actions",
                action = "Ingresar Manualmente",
                event = "profile",
                screenName = analyticsScreenName,
            )
            navigateToDestination(R.id.action_paymentFragment_to_paymentMethodSavedFragment)
            // invisible, not gone, so the scroll view keeps its layout space while another
            // destination is on top.
            binding.paymentFragmentNsv.invisible()
        }
    }

    private fun setUpActionNewCard(
        totalBalanceAmount: Double,
        newCard: NewCard?,
        paymentOptions: List<Payment>?,
        isASplitPaymentWithVivaCash: Boolean,
    ) {
        // Only the first available CARD_PAYMENT option supplies bank options. They only decide
        // whether the deferred-payments label appears.
        val bankOptions = paymentOptions?.firstOrNull { payment ->
            payment.type == PaymentType.CARD_PAYMENT && payment.isAvailable
        }?.bankOptions

        newCard?.let {
            with(binding.paymentFragmentCvNewCard) {
                setOnClickListener {
                    // Any deferred plan chosen for the previous card is cleared, both here and in
                    // the local fields below, so it cannot carry over to the new card.
                    paymentSharedViewModel.setInstallmentAndBankName(null, null)
                    val paymentFragmentDirections =
                        PaymentFragmentDirections.actionPaymentFragmentToAddCardFragment(
                            isFromSavePayment = true,
                        )
                    findNavController().navigate(paymentFragmentDirections)
                    bankName = null
                    installment = null
                    binding.paymentFragmentNsv.invisible()
                    binding.paymentFragmentTvNewCardDeferredPayments.gone()
                }
            }

            if (!bankOptions.isNullOrEmpty()) {
                // This only ever shows the label. Nothing in these setups hides it again.
                binding.paymentFragmentTvLabelDeferredPayments.visible()
            }
            // The balance is read when the button is tapped, not when the listener is set, so it
            // reflects the basket at that moment. A missing basket counts as 0.0 and takes the
            // no-payment branch.
            binding.paymentFragmentBtnPay.setOnClickListener { view ->
                val totalBalance = paymentViewModel.getBasketResponse?.data?.totalBalance?.amount ?: 0.0

                if(totalBalance > 0.0){
                    sendLogsInAuth()
                    if (isASplitPaymentWithVivaCash)
                        executeProcessWithVivaCashAndPaymentWithNewCard(view)
                    else
                        executeProcessPaymentWithNewCard(view)
                }else{
                    // Nothing left to pay: complete the booking without a payment
                    executeNoPayment(paymentViewModel.getBasketResponse?.data, paymentViewModel.getBasketResponse?.data?.basketId.toString(), view)
                }
            }
        }
    }


    private fun setUpActionChooseSavedCards(paymentMethodSavedSelect: PaymentMethod?) {
        with(binding.paymentFragmentEtCardNumber) {
            setOnClickListener {
                // A new saved card invalidates the chosen installment, the bank and the typed CVV,
                // so all three are reset before leaving.
                paymentSharedViewModel.setInstallmentAndBankName(null, null)
                paymentMethodSavedSelect?.let {
                    paymentSharedViewModel.setStoreCardSelect(it)
                }
                navigateToDestination(R.id.action_paymentFragment_to_paymentMethodSavedFragment)
                bankName = null
                installment = null
                binding.paymentFragmentEtCvv.text?.clear()
                // postValue delivers on the main thread later, so observers may still see the old
                // CVV briefly after this line.
                paymentViewModel.cvvLiveData.postValue(String.empty)
                binding.paymentFragmentNsv.invisible()
            }
        }
    }

    private fun setUpActionDeferredPaymentWithStoredCard(
        paymentMethodsSaved: List<PaymentMethod>?,
        paymentOptions: List<Payment>?,
        isASplitPaymentWithVivaCash: Boolean,
    ) {
        // Here bank options come from the first available STORED_PAYMENT option instead. The label
        // shows only when saved cards exist as well.
        val bankOptions = paymentOptions?.firstOrNull { paymentMethod ->
            paymentMethod.type == PaymentType.STORED_PAYMENT && paymentMethod.isAvailable
        }?.bankOptions



        if (!paymentMethodsSaved.isNullOrEmpty()) {
            if (!bankOptions.isNullOrEmpty()) {
                binding.paymentFragmentTvLabelDeferredPayments.visible()
            }
        }

        // Unlike the new-card button, this listener has no zero-balance branch and always starts a
        // card payment.
        binding.paymentFragmentBtnPay.setOnClickListener { view ->
            if (isASplitPaymentWithVivaCash)
                executeProcessPaymentWithVivaCashAndStoredCard(view)
            else
                executeProcessPaymentWithStoredCard(view)
        }
    }

    private fun executeProcessPaymentWithOnlyVivaCash(view: View) {
        // A missing basket sends amount 0.0 and empty ids. The currency falls back to the one in
        // shared preferences.
        paymentViewModel.vivaCashSplitPaymentWithNoPaymentAsLiveData(
            AddSplitPaymentParams(
                basketId = paymentViewModel.getBasketResponse?.data?.basketId.orEmpty(),
                paymentType = PaymentType.VIVA_CASH,
                amount = paymentViewModel.getBasketResponse?.data?.totalBalance?.amount ?: 0.0,
                token = paymentViewModel.getBalanceResponse?.wallet?.transaction?.token.orEmpty(),
                currencyCode = paymentViewModel.getBasketResponse?.data?.currency?.code
                    ?: paymentViewModel.sharedPreferencesManager.currency,
                transactionId = paymentViewModel.getBasketResponse?.data?.transactionId.orEmpty()
            )
        ).observe(viewLifecycleOwner, payOnlyWithVivaCash(view))
    }

    /**
     * Every emission first re-enables the button and touch and hides the loader, and only Loading
     * turns them off again. A Failed or Done state therefore never leaves the screen locked.
     */
    private fun payOnlyWithVivaCash(view: View) = Observer<Status<Failure, ProcessPaymentResponse>> {
        view.isEnabled = true
        enableScreenTouch()

        hideProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)

        when (it) {
            is Status.Loading -> {
                view.isEnabled = false
                disableScreenTouch()
                showProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            }
            is Status.Failed -> handleFailuresFromPayment(
                PaymentType.VIVA_CASH,
                false,
                it.failure,
                view,
            )
            is Status.Done -> navigateToPaymentCompleted()
        }
    }

    private fun executeProcessPaymentWithNewCard(view: View) {
        paymentViewModel.analyticsManager.pushPayButtonEvent(
            eventId = "payment_intent",
            pnr = paymentViewModel.getBasketResponse?.data?.travel?.pnr,
            event = "payment",
            screenName = analyticsScreenName,
        )
        // This reads the field, not the newCard parameter of setUpActionNewCard. When the field is
        // null a tap does nothing beyond the analytics event already pushed above.
        newCard?.let {
            executePaymentWithNewCard(
                addNewCardModel = it,
                basketData = paymentViewModel.getBasketResponse?.data,
                basketId = paymentViewModel.createBasketResponse?.basketId.orEmpty(),
                installment = installment,
                bankName = bankName,
                view = view,
            )
        }
    }

    private fun executeProcessWithVivaCashAndPaymentWithNewCard(view: View) {
        newCard?.let {
            executePaymentWithVivaCashAndNewCard(
                addNewCardModel = it,
                basketData = paymentViewModel.getBasketResponse?.data,
                basketId = paymentViewModel.createBasketResponse?.basketId.orEmpty(),
                installment = installment,
                bankName = bankName,
                view = view,
            )
        }
    }

    private fun executeProcessPaymentWithStoredCard(view: View) {
        paymentViewModel.analyticsManager.pushPayButtonEvent(
            eventId = "payment_intent",
            pnr = paymentViewModel.getBasketResponse?.data?.travel?.pnr,
            event = "payment",
            screenName = analyticsScreenName,
        )
        executePaymentCardSaved(
            paymentMethodSavedSelect = paymentMethodSavedSelect,
            paymentMethodsSaved = paymentViewModel.getPaymentMethodsResponse?.paymentMethods,
            basketData = paymentViewModel.getBasketResponse?.data,
            basketId = paymentViewModel.createBasketResponse?.basketId.orEmpty(),
            installment = installment,
            bankName = bankName,
            view = view,
        )
    }

    private companion object
}
