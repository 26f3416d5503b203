package com.pellavan.app.payment.presentation

import androidx.lifecycle.Observer
import com.pellavan.app.account.domain.entity.fetchAccountFunds.AccountFunds
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.AccountFoundType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.payment.domain.entity.Payment
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceFailure
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceResponse
import dev.bralevik.libs.core.presentation.Status

/**
 * Payment screen that chooses between paying the whole basket with VIVA Cash, splitting it between
 * VIVA Cash and a card, or paying by card only.
 */
class PaymentFragment : BaseFragment() {

    /**
     * Set from the last successful balance fetch; setUpView prefers it over the fund's stored
     * total, so a re-render reflects the fetched balance.
     */
    private var vivaCashBalance: Double? = null
    private var copies: List<Copy>? = null

    private fun setUpView(
        isAPaymentError: Boolean,
        basketData: BasketData?,
        paymentMethodSavedSelect: PaymentMethod?,
        paymentMethodsSaved: List<PaymentMethod>?,
        accountFunds: AccountFunds?,
        paymentOptions: List<Payment>?,
        newCard: NewCard?,
        copies: List<Copy>
    ) {
        // VIVA Cash is offered only when the account has a VIVA_CASH fund and the basket currency
        // code is "MXN"; a null basket, currency or fund list makes it unavailable.
        val vivaCashFund = accountFunds?.funds?.firstOrNull { it.type == AccountFoundType.VIVA_CASH }
        val hasVivaCashFund = vivaCashFund != null
        val currency = basketData?.currency?.code
        val isSelectedCurrency = currency == "MXN"
        val isVivaCashAvailable = hasVivaCashFund and isSelectedCurrency

        if (isVivaCashAvailable) {
            val isVivaCashPaymentAvailable = paymentOptions?.firstOrNull { it.type == PaymentType.VIVA_CASH }?.isAvailable
            // A balance fetched earlier takes precedence over the fund's stored amount
            val vivaCashProfileAmount = vivaCashBalance ?: vivaCashFund?.totalAmount ?: 0.0
            // Balances below 50 never offer VIVA Cash, even if the payment option reports it as
            // available.
            val enoughVivaCash = vivaCashProfileAmount >= 50
            val isVivaCashEligibleForPayment = (isVivaCashPaymentAvailable == true) and enoughVivaCash

            if (isVivaCashEligibleForPayment) {
                val balanceAmount = basketData?.totalBalance?.amount ?: 0.0
                // True when VIVA Cash alone covers the basket; for example, a balance of 120
                // against a total of 100 takes this branch.
                val vivaCashLessAmount = vivaCashProfileAmount >= balanceAmount

                if (vivaCashLessAmount) {
                    // In this branch the balance is at least the total, so the shown amount is
                    // always the total; 120 against 100 shows 100.
                    val vivaCashViewAmount = if (vivaCashProfileAmount < (basketData?.totalBalance?.amount ?: 0.0)) {
                        vivaCashProfileAmount
                    } else {
                        (basketData?.totalBalance?.amount ?: 0.0)
                    }
                    setUpVivaCashView(vivaCashViewAmount, basketData?.currency?.symbol)

                    val totalPayAmount = basketData?.totalBalance?.amount ?: 0.0
                    setUpCardsView(
                        isAPaymentError,
                        totalPayAmount,
                        basketData?.currency?.symbol,
                        paymentMethodSavedSelect,
                        paymentMethodsSaved,
                        paymentOptions,
                        newCard,
                        isASplitPaymentWithVivaCash = false,
                        copies
                    )

                    // Checking re-fetches the balance without a split. Unchecking disables the pay
                    // button, clears the shared flag and shows the full total for card payment.
                    binding.paymentFragmentSwitchVivaCash.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            val vivaCashFundAmount = vivaCashFund?.totalAmount ?: 0.0
                            executeGetVivaCashBalance(false, vivaCashFundAmount, basketData, paymentMethodsSaved, paymentOptions, copies)
                        } else {
                            binding.paymentFragmentBtnPay.isEnabled = false
                            paymentSharedViewModel.setIsVivaCashEnabled(false)
                            val amount = basketData?.totalBalance?.amount ?: 0.0
                            setUpCardsView(
                                false,
                                amount,
                                basketData?.currency?.symbol,
                                paymentMethodSavedSelect,
                                paymentMethodsSaved,
                                paymentOptions,
                                newCard,
                                isASplitPaymentWithVivaCash = false,
                                copies
                            )
                            setUpPaymentInfoWithoutVivaCash()
                        }
                    }
                } else {
                    // VIVA Cash does not cover the whole balance: a split with a card is needed

                    val storedCardStandAlone =
                        paymentOptions?.firstOrNull { it.type == PaymentType.STORED_PAYMENT }
                    // A split needs both the stored-card and the card-payment options to be
                    // available and eligible for split payment; a missing option counts as false.
                    val isStoredCardStandAloneSplitPaymentAvailable =
                        storedCardStandAlone?.isAvailable == true
                    val isStoredCardStandAloneEligible =
                        storedCardStandAlone?.isEligibleForSplitPayment == true

                    val cardPaymentStandAlone =
                        paymentOptions?.firstOrNull { it.type == PaymentType.CARD_PAYMENT }
                    val isCardPaymentStandAloneSplitPaymentAvailable =
                        cardPaymentStandAlone?.isAvailable == true
                    val isCardPaymentStandAloneEligible =
                        cardPaymentStandAlone?.isEligibleForSplitPayment == true

                    val isSplitPaymentBetweenVivaCashAndCardPaymentStandAloneAvailable =
                        (isStoredCardStandAloneSplitPaymentAvailable and
                                isStoredCardStandAloneEligible) and
                                isCardPaymentStandAloneSplitPaymentAvailable

                    val isSplitPaymentBetweenVivaCashAndCardPaymentStandAloneEligible =
                        (isCardPaymentStandAloneEligible and
                                isSplitPaymentBetweenVivaCashAndCardPaymentStandAloneAvailable)

                    if (isSplitPaymentBetweenVivaCashAndCardPaymentStandAloneEligible) {
                        // Here the balance is below the total, so this always picks the balance;
                        // for example, 60 against 100 shows 60.
                        val vivaCashSelectAmount = if (vivaCashProfileAmount < (basketData?.totalBalance?.amount ?: 0.0)) {
                            vivaCashProfileAmount
                        } else {
                            (basketData?.totalBalance?.amount ?: 0.0)
                        }
                        setUpVivaCashView(vivaCashSelectAmount, basketData?.currency?.symbol)

                        // Keeps the switch and the card view in step with the shared VIVA Cash
                        // flag, so another screen changing the flag also updates this one.
                        paymentSharedViewModel.isVivaCashEnabled().observe(viewLifecycleOwner) { isCheck ->
                            if (isCheck) {
                                binding.paymentFragmentSwitchVivaCash.isChecked = true
                                setUpCardsView(
                                    isAPaymentError = false,
                                    payAmount = basketData?.totalBalance?.amount
                                        ?: (0.0 - vivaCashSelectAmount),
                                    currencySymbol = basketData?.currency?.symbol,
                                    paymentMethodSavedSelect,
                                    paymentMethodsSaved,
                                    paymentOptions,
                                    newCard,
                                    isASplitPaymentWithVivaCash = true,
                                    copies
                                )
                                val vivaCashSelect = vivaCashSelectAmount
                                setUpPaymentInfoWithVivaCash(vivaCashSelect, basketData?.currency?.symbol)
                            } else {
                                binding.paymentFragmentSwitchVivaCash.isChecked = false
                                setUpCardsView(
                                    false,
                                    basketData?.totalBalance?.amount ?: 0.0,
                                    basketData?.currency?.symbol,
                                    paymentMethodSavedSelect,
                                    paymentMethodsSaved,
                                    paymentOptions,
                                    newCard,
                                    isASplitPaymentWithVivaCash = false,
                                    copies
                                )
                                setUpPaymentInfoWithoutVivaCash()
                            }
                        }

                        binding.paymentFragmentSwitchVivaCash.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                val vivaCashFundReal = vivaCashFund?.totalAmount ?: 0.0
                                // Starts the split-mode balance fetch, then renders the card view
                                // in split mode without waiting for the result.
                                executeGetVivaCashBalance(true, vivaCashFundReal, basketData, paymentMethodsSaved, paymentOptions, copies)

                                setUpCardsView(
                                    false,
                                    basketData?.totalBalance?.amount ?: (0.0 - vivaCashSelectAmount),
                                    basketData?.currency?.symbol,
                                    paymentMethodSavedSelect,
                                    paymentMethodsSaved,
                                    paymentOptions,
                                    newCard,
                                    isASplitPaymentWithVivaCash = true,
                                    copies
                                )
                                val vivaCashSelect = vivaCashSelectAmount
                                setUpPaymentInfoWithVivaCash(vivaCashSelect, basketData?.currency?.symbol)
                            } else {
                                binding.paymentFragmentBtnPay.isEnabled = false
                                paymentSharedViewModel.setIsVivaCashEnabled(false)
                                val amount = basketData?.totalBalance?.amount ?: 0.0
                                setUpCardsView(
                                    false,
                                    amount,
                                    basketData?.currency?.symbol,
                                    paymentMethodSavedSelect,
                                    paymentMethodsSaved,
                                    paymentOptions,
                                    newCard,
                                    isASplitPaymentWithVivaCash = false,
                                    copies
                                )
                                setUpPaymentInfoWithoutVivaCash()
                            }
                        }
                    } else {
                        val amount = basketData?.totalBalance?.amount ?: 0.0
                        setUpCardsView(
                            false,
                            amount,
                            basketData?.currency?.symbol,
                            paymentMethodSavedSelect,
                            paymentMethodsSaved,
                            paymentOptions,
                            newCard,
                            isASplitPaymentWithVivaCash = false,
                            copies
                        )
                    }
                }
            } else {
                val amount = basketData?.totalBalance?.amount ?: 0.0
                setUpCardsView(
                    false,
                    amount,
                    basketData?.currency?.symbol,
                    paymentMethodSavedSelect,
                    paymentMethodsSaved,
                    paymentOptions,
                    newCard,
                    isASplitPaymentWithVivaCash = false,
                    copies
                )
            }
        } else {
            val amount = basketData?.totalBalance?.amount ?: 0.0
            setUpCardsView(
                false,
                amount,
                basketData?.currency?.symbol,
                paymentMethodSavedSelect,
                paymentMethodsSaved,
                paymentOptions,
                newCard,
                isASplitPaymentWithVivaCash = false,
                copies
            )
        }

        // Runs on every path, after the VIVA Cash and card views are set.
        showPaymentInformation(basketData)

    }

    /**
     * The balance is requested for the current basket id, or for an empty id when no basket
     * response is held.
     */
    private fun executeGetVivaCashBalance(
        isASplitPaymentWithVivaCash: Boolean,
        profileVivaCashAmount: Double,
        basketData: BasketData?,
        paymentMethodsSaved: List<PaymentMethod>?,
        paymentOptions: List<Payment>?,
        copies: List<Copy>
    ){
        paymentViewModel.getBalanceAsLiveData(
            paymentViewModel.getBasketResponse?.data?.basketId
                ?: "").observe(
            viewLifecycleOwner,
            getBalance(
                isASplitPaymentWithVivaCash,
                profileVivaCashAmount,
                basketData,
                paymentMethodsSaved,
                paymentOptions,
                copies
            )
        )
    }

    /**
     * Builds the observer for one balance request. The flags and amounts are captured at call
     * time, so later changes to the basket are not seen.
     */
    private fun getBalance(
        isASplitPaymentWithVivaCash: Boolean,
        profileVivaCashAmount: Double,
        basketData: BasketData?,
        paymentMethodsSaved: List<PaymentMethod>?,
        paymentOptions: List<Payment>?,
        copies: List<Copy>
    ): Observer<Status<GetBalanceFailure, GetBalanceResponse>> {
        return Observer { status ->
            if (isASplitPaymentWithVivaCash){
                // In split mode the pay button follows the request state: it is enabled on success
                // or when the status is null, and disabled otherwise.
                binding.paymentFragmentBtnPay.isEnabled = status?.isSuccess ?: true
            }
            when(status){
                is Status.Success -> {
                    // Cached so that the next setUpView uses the fetched balance instead of the
                    // fund total.
                    vivaCashBalance = status.data?.cashAmount
                    // A fetched balance of exactly zero falls back to the profile amount; a null
                    // balance stays null and counts as 0 in the comparisons below.
                    var vivaCashAmount = if(vivaCashBalance  == 0.0) profileVivaCashAmount else vivaCashBalance
                    val currencySymbol = basketData?.currency?.symbol
                    // When the balance covers the total, the shown amount is capped at the total;
                    // 150 against 100 shows 100.
                    if ((vivaCashAmount ?: 0.0) >= (basketData?.totalBalance?.amount ?: 0.0)){
                        vivaCashAmount = if ((vivaCashAmount ?: 0.0) >= (basketData?.totalBalance?.amount ?: 0.0)) {
                            basketData?.totalBalance?.amount ?: 0.0
                        } else {
                            vivaCashAmount
                        }
                        setUpVivaCashView(vivaCashAmount ?: 0.0, currencySymbol)
                        if (isASplitPaymentWithVivaCash){
                            setUpPaymentInfoWithVivaCash(vivaCashAmount ?: 0.0, currencySymbol)
                        }
                    } else {
                        // If the balance falls short, the card view is rebuilt for the full total
                        // with no saved or new card preselected.
                        setUpCardsView(
                            false,
                            basketData?.totalBalance?.amount ?: 0.0,
                            basketData?.currency?.symbol,
                            null,
                            paymentMethodsSaved,
                            paymentOptions,
                            null,
                            isASplitPaymentWithVivaCash,
                            copies
                        )

                        if (isASplitPaymentWithVivaCash){
                            setUpPaymentInfoWithoutVivaCash()
                        }
                    }
                }
                is Status.Failure -> {
                    // On failure the pay button is re-enabled and the switch is turned off, so the
                    // user can still pay the full total by card.
                    binding.paymentFragmentBtnPay.isEnabled = true
                    binding.paymentFragmentSwitchVivaCash.isChecked = false
                    setUpCardsView(
                        false,
                        basketData?.totalBalance?.amount ?: 0.0,
                        basketData?.currency?.symbol,
                        null,
                        paymentMethodsSaved,
                        paymentOptions,
                        null,
                        isASplitPaymentWithVivaCash,
                        copies
                    )
                    if (isASplitPaymentWithVivaCash){
                        setUpPaymentInfoWithoutVivaCash()
                    }
                    // Only failures that carry an error code are passed to HTTP error handling.
                    status.error?.code?.let { handleHttpError(it) }
                }
                is Status.Error, Status.SessionExpired, null -> {
                    binding.paymentFragmentBtnPay.isEnabled = true
                    binding.paymentFragmentSwitchVivaCash.isChecked = false
                    setUpCardsView(
                        false,
                        basketData?.totalBalance?.amount ?: 0.0,
                        basketData?.currency?.symbol,
                        null,
                        paymentMethodsSaved,
                        paymentOptions,
                        null,
                        isASplitPaymentWithVivaCash,
                        copies
                    )

                    if (isASplitPaymentWithVivaCash){
                        setUpPaymentInfoWithoutVivaCash()
                    }
                }
                is Status.Loading -> {
                    // The pay button stays disabled and the switch on while the balance loads. In
                    // split mode the payment info shows the profile amount until the result
                    // arrives.
                    binding.paymentFragmentBtnPay.isEnabled = false
                    binding.paymentFragmentSwitchVivaCash.isChecked = true
                    if (isASplitPaymentWithVivaCash){
                        setUpPaymentInfoWithVivaCash(profileVivaCashAmount, basketData?.currency?.symbol)
                    }
                }
            }
        }
    }
}
