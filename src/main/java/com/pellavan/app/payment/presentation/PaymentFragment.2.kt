package com.pellavan.app.payment.presentation

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.shared.payment.domain.entity.Installment
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.payment.domain.entity.Payment
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PaymentFragment : BaseFragment() {

    private var copies: List<Copy> = emptyList()

    private var paymentMethodSavedSelect: PaymentMethod? = null
    private var newCard: NewCard? = null
    private var bankName: String? = null
    private var installment: Installment? = null

    fun retrieveStoredCards(isAPaymentError: Boolean) {
        // Stored cards are requested only once, unless the earlier response is missing; otherwise
        // the flow goes straight to the funds step.
        if (paymentSharedViewModel.retrievedStoredCards.not() || paymentViewModel.getPaymentMethodsResponse == null) {
            paymentViewModel.getPaymentMethodsAsLiveData(false).observe(viewLifecycleOwner) {
                when (it) {
                    is Status.Done -> {
                        paymentSharedViewModel.retrievedStoredCards = true
                        fetchAccountFunds(isAPaymentError)
                    }
                    is Status.Failed -> {
                        // A failed card request still continues to funds; resetting the flag makes
                        // the next call request the cards again.
                        paymentSharedViewModel.retrievedStoredCards = false
                        fetchAccountFunds(isAPaymentError)
                    }
                }
            }
        } else {
            fetchAccountFunds(isAPaymentError)
        }
    }

    private fun fetchAccountFunds(isAPaymentError: Boolean) {
        // The field is updated by the observer; the calls below receive whatever value it holds at
        // the moment they run.
        paymentSharedViewModel.card.observe(viewLifecycleOwner) {
            newCard = it
        }
        // A blank token skips the funds request entirely and renders the anonymous layout with no
        // stored cards or funds.
        if (paymentViewModel.sharedPreferencesManager.token.isNotBlank())
            executeFetchAccountFunds(isAPaymentError, newCard, copies)
        else {
            setUpDeferredDetails()
            binding.paymentFragmentNsv.visible()
            setUpViewAnonymous(
                paymentViewModel.getBasketResponse?.data,
                paymentViewModel.fetchMethodsAvailableResponse?.paymentOptions,
                newCard,
                copies
            )
        }
    }

    private fun executeFetchAccountFunds(
        isAPaymentError: Boolean,
        newCard: NewCard?,
        copies: List<Copy>
    ): Job = lifecycleScope.launch {
        paymentViewModel.executeFetchAccountFunds().observe(viewLifecycleOwner,
            getAccountFunds(isAPaymentError, newCard, copies)
        )
    }

    private fun getAccountFunds(
        isAPaymentError: Boolean,
        newCard: NewCard?,
        copies: List<Copy>
    ) = Observer<Status<Failure, UseCase.None>> {
        // The indicator is hidden on every emission and only Loading shows it again, so Done and
        // Failed both leave it hidden.
        hideProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
        when (it) {
            is Status.Loading -> showProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            is Status.Failed -> {
                // A funds failure falls back to the same anonymous layout as a blank token.
                binding.paymentFragmentNsv.visible()
                setUpViewAnonymous(
                    paymentViewModel.getBasketResponse?.data,
                    paymentViewModel.fetchMethodsAvailableResponse?.paymentOptions,
                    newCard,
                    copies
                )
            }
            is Status.Done -> {
                // These observers keep bankName, installment and paymentMethodSavedSelect in sync;
                // setUpView receives the values they hold at this call.
                setUpDeferredDetails()
                setUpStoreCardSelect()
                binding.paymentFragmentNsv.visible()
                setUpView(
                    isAPaymentError,
                    paymentViewModel.getBasketResponse?.data,
                    paymentMethodSavedSelect,
                    paymentViewModel.getPaymentMethodsResponse?.paymentMethods,
                    paymentViewModel.fetchAccountFundsResponse?.funds,
                    paymentViewModel.fetchMethodsAvailableResponse?.paymentOptions,
                    newCard,
                    copies
                )
            }
        }
    }

    private fun setUpDeferredDetails() {
        paymentSharedViewModel.bankName.observe(viewLifecycleOwner) {
            bankName = it
        }
        paymentSharedViewModel.installment.observe(viewLifecycleOwner) {
            installment = it
        }
    }

    private fun setUpStoreCardSelect() {
        paymentSharedViewModel.storeCardSelect.observe(viewLifecycleOwner) {
            paymentMethodSavedSelect = it
        }
    }

    private fun setUpViewAnonymous(
        basketData: BasketData?,
        paymentOptions: List<Payment>?,
        newCard: NewCard?,
        copies: List<Copy>
    ) {
        // Without a new card, only the add-method entry is shown; the payment summary below is
        // shown in both cases.
        if (newCard == null)
            setUpAddNewPaymentMethod()
        else {
            showNewCardInformation(newCard, copies)
            setUpPaymentInformationView(
                installment,
                bankName,
                basketData?.totalBalance?.amount ?: 0.0,
                basketData?.currency?.symbol,
                false,
                copies
            )
            setUpActionNewCard(basketData?.totalBalance?.amount ?: 0.0, newCard, paymentOptions, false)
        }
        showPaymentInformation(basketData)
    }
}
