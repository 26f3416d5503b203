package com.pellavan.app.payment.presentation

import android.annotation.SuppressLint
import com.pellavan.app.analytics.presentation.events.firebase.pushAddPaymentInfoEvent
import com.pellavan.app.analytics.presentation.model.Product
import com.pellavan.app.androidExtensions.disableScreenTouch
import com.pellavan.app.androidExtensions.enableScreenTouch
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.roundTo
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.shared.payment.domain.entity.Installment
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.payment.domain.entity.Payment
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceResponse
import dev.bralevik.libs.core.presentation.Status
import kotlin.math.ceil

class PaymentFragment : BaseFragment() {

    private var installment: Installment? = null
    private var bankName:String? = null

    private var vivaCashBalance: Double? = null
    private var newCard: NewCard? = null
    private var paymentMethodSavedSelect: PaymentMethod? = null
    private var copies: List<Copy>? = null

    private fun handleBalanceStatus(
        isVivaCashEnabled: Boolean,
        basketData: BasketData?,
        howMuchToPay: Double,
        paymentMethods: List<PaymentMethod>?,
        paymentOptions: List<Payment>?,
        copies: List<Copy>,
        value: Status<GetBalanceResponse>
    ) {

        val layoutProgress = binding.paymentFragmentMaterialProgressInclude.lpiLoader

        // Touch and loader are reset before every status, so only Loading leaves the screen
        // blocked with the loader shown. Done and Failed always end with the screen usable.
        enableScreenTouch()
        hideProgressIndicator(layoutProgress)
        when (value) {
            is Status.Loading -> {
                disableScreenTouch()
                showProgressIndicator(layoutProgress)
            }
            is Status.Done -> {

                // This is set to true before the balance is checked. The zero-balance branch below
                // sets it back to false.
                paymentSharedViewModel.setIsVivaCashEnabled(true)

                // A missing wallet, transaction or total leaves the balance null, which the check
                // below treats as 0.0.
                vivaCashBalance = value.value.wallet?.transaction?.total

                with(binding) {
                    // Only a strictly positive balance offers Viva Cash. A zero, negative or null
                    // balance unchecks and disables the switch.
                    if ((vivaCashBalance ?: 0.0) > 0.0) {
                        // When enabled, this is a split payment: the cards view is built with
                        // isASplitPaymentWithVivaCash = true. Otherwise Viva Cash alone pays and
                        // the card views are hidden.
                        if (isVivaCashEnabled) {
                            // Only without a basket total is the Viva Cash balance subtracted
                            val total = basketData?.totalBalance?.amount ?: (0.0 - (vivaCashBalance ?: howMuchToPay))
                            val currencySymbol = basketData?.currency?.symbol
                            setUpCardsView(
                                isAPaymentError = false,
                                totalBalanceAmount = total,
                                currencySymbol = currencySymbol,
                                paymentMethodSavedSelect = paymentMethodSavedSelect,
                                paymentMethodsSaved = paymentMethods,
                                paymentOptions = paymentOptions,
                                newCard = newCard,
                                isASplitPaymentWithVivaCash = true,
                                copies = copies
                            )
                            // The balance was just checked to be positive, so it is the amount
                            // shown as the deduction.
                            setUpPaymentInfoWithVivaCash(vivaCashBalance ?: howMuchToPay, basketData?.currency?.symbol)
                        } else {
                            setUpOnlyVivaCashView(basketData?.currency?.symbol, copies)
                            setUpHideCardsView()
                            // The deduction line shows the whole balance, not an amount limited to
                            // the basket total.
                            setUpPaymentInfoWithVivaCash(vivaCashBalance ?: basketData?.totalBalance?.amount ?: 0.0, basketData?.currency?.symbol)
                        }
                    } else {
                        paymentFragmentSwitchVivaCash.isChecked = false
                        paymentFragmentSwitchVivaCash.isEnabled = false
                        paymentSharedViewModel.setIsVivaCashEnabled(false)
                    }
                }
            }
            is Status.Failed -> {
                // A failure unchecks the switch but leaves it enabled, unlike the zero-balance
                // case, which also disables it.
                binding.paymentFragmentSwitchVivaCash.isChecked = false
                paymentSharedViewModel.setIsVivaCashEnabled(false)
                handleFailuresFromInitPayment(failure = value.failure)
            }
        }
    }

    private fun setUpOnlyVivaCashView(currencySymbol: String?, copies: List<Copy>?) {
        // There is no installment or bank and the total is 0.0. The flag is true here, while
        // setUpCardsView always passes false.
        setUpPaymentInformationView(null, null, 0.0, currencySymbol, true, copies)
        setUpActionPayOnlyWithVivaCash()
    }

    @SuppressLint("SetTextI18n")
    private fun setUpVivaCashView(vivaCashAmount: Double, currencySymbol: String?) {
        val basketData = paymentViewModel.getBasketResponse?.data
        // ceil rounds up to a whole unit before formatting, so 120.01 becomes 121.0. The locale
        // comes from the basket currency code, or from the stored currency preference when there
        // is none.
        val total = "$currencySymbol${ceil(vivaCashAmount).toMoneyFormatWithCommaDecimalValidator(locale = CountryLocale.toLanguageLocale(code = basketData?.currency?.code ?: paymentViewModel.sharedPreferencesManager.currency))}"

        with(binding) {
            paymentFragmentCvVivaCash.visible()
            paymentFragmentTvVivaCashMoney.text = total
        }
    }

    private fun setUpHideCardsView() {
        with(binding) {
            paymentFragmentCvNewPaymentMethod.gone()
            paymentFragmentCvNewCard.gone()
            paymentFragmentLlCard.gone()
            paymentFragmentTvLabelDeferredPayments.gone()

        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpPaymentInfoWithVivaCash(vivaCashAmount: Double, currencySymbol: String?) {
        val basketData = paymentViewModel.getBasketResponse?.data
        // The leading minus marks this as a deduction. ceil turns a balance of 50.4 into 51.0
        // before it is formatted.
        val total = "-$currencySymbol${ceil(vivaCashAmount).toMoneyFormatWithCommaDecimalValidator(locale = CountryLocale.toLanguageLocale(code = basketData?.currency?.code ?: paymentViewModel.sharedPreferencesManager.currency))}"

        with(binding) {
            paymentFragmentTvLabelVivaCashTotal.visible()
            paymentFragmentTvVivaCashTotal.text = total
            paymentFragmentTvVivaCashTotal.visible()
        }
    }

    private fun setUpPaymentInfoWithoutVivaCash() {
        with(binding) {
            paymentFragmentTvLabelVivaCashTotal.gone()
            paymentFragmentTvVivaCashTotal.gone()
        }
    }

    private fun setUpCardsView(
        isAPaymentError: Boolean,
        totalBalanceAmount: Double,
        currencySymbol: String?,
        paymentMethodSavedSelect: PaymentMethod?,
        paymentMethodsSaved: List<PaymentMethod>?,
        paymentOptions: List<Payment>?,
        newCard: NewCard?,
        isASplitPaymentWithVivaCash: Boolean,
        copies: List<Copy>?,
    ) {
        // Branch order matters. With no saved methods, a new card is shown if there is one,
        // otherwise the add-method prompt. When saved methods exist, a new card still takes
        // precedence. The saved-card branch runs only when the saved list is non-empty and newCard
        // is null.
        when {
            paymentMethodsSaved.isNullOrEmpty() -> {
                if (newCard != null) {
                    showNewCardInformation(addNewCardModel = newCard, copies)
                    if (isAPaymentError) {
                        setUpErrorNewCard()
                    }
                    setUpPaymentInformationView(
                        installment = installment,
                        bankName = bankName,
                        totalBalanceAmount = totalBalanceAmount,
                        currencySymbol = currencySymbol,
                        false,
                        copies
                    )
                    setUpActionNewCard(totalBalanceAmount, newCard, paymentOptions, isASplitPaymentWithVivaCash)
                } else {
                    setUpAddNewPaymentMethod()
                }
            }
            newCard != null -> {
                showNewCardInformation(addNewCardModel = newCard, copies)
                if (isAPaymentError) {
                    setUpErrorNewCard()
                }
                setUpPaymentInformationView(
                    installment = installment,
                    bankName = bankName,
                    totalBalanceAmount = totalBalanceAmount,
                    currencySymbol = currencySymbol,
                    false,
                    copies
                )
                setUpActionNewCard(totalBalanceAmount, newCard, paymentOptions, isASplitPaymentWithVivaCash)
            }
            else -> {
                setUpCardSaved(paymentMethodSavedSelect, paymentMethodsSaved, copies)
                if (isAPaymentError) {
                    setUpErrorStoredCard()
                }
                setUpPaymentInformationView(
                    installment = installment,
                    bankName = bankName,
                    totalBalanceAmount = totalBalanceAmount,
                    currencySymbol = currencySymbol,
                    false,
                    copies
                )
                setUpActionChooseSavedCards(paymentMethodSavedSelect)
                // Only the saved-card path wires deferred payments for stored cards. The new-card
                // path passes paymentOptions to setUpActionNewCard instead.
                setUpActionDeferredPaymentWithStoredCard(paymentMethodsSaved, paymentOptions, isASplitPaymentWithVivaCash)
            }
        }
    }

    private fun showNewCardInformation(addNewCardModel: NewCard?, copies: List<Copy>?) {
        with(binding) {
            // A null model changes nothing: no views are toggled and no analytics event is sent.
            addNewCardModel?.let { model ->
                newCardModel = model

                val number = "${copies.setCopyByTag("PROFILE_LABEL_CARDS-ENDING")} ${model.cardNumber}"

                paymentFragmentCvNewPaymentMethod.gone()
                paymentFragmentCvNewCard.visible()
                paymentFragmentLlCard.gone()
                // Showing a new card is what enables the pay button on this path.
                paymentFragmentBtnPay.isEnabled = true

                paymentFragmentTvNewCardNumber.text = number

                // <-- Firebase Analytics -->
                val basket = paymentViewModel.getBasketResponse?.data
                // This fires every time new-card information is shown. value falls back to 0.0,
                // and products is empty when the basket has no charges.
                paymentViewModel.analyticsManager.pushAddPaymentInfoEvent(
                    currency = basket?.currency?.code
                        ?: paymentViewModel.sharedPreferencesManager.currency,
                    value = basket?.totalBalance?.amount ?: 0.0,
                    paymentType = "card",
                    products = basket?.travel?.charges?.map {
                        // Each charge is reported once with quantity 1.0. A charge with no code is
                        // reported as "na".
                        Product(
                            id = it.code ?: "na",
                            quantity = 1.0,
                            price = it.price.amount
                        )
                    } ?: emptyList()
                )
                // <-- Firebase Analytics -->

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPaymentInformation(basketData: BasketData?) {
        val taxes =
            basketData?.travel?.additionalCharges?.filter {
                // Only positive, not-included charges in the "IncludedFeesTaxes" group count as
                // taxes.
                it.groupCode == "IncludedFeesTaxes" && !it.isIncluded && it.price.amount > 0 }

        // The subtotal is rounded up to a whole unit, so 99.2 shows as 100. Taxes are instead
        // rounded to 2 decimals, so the two lines use different precision.
        val subtotal = "${basketData?.currency?.symbol}${ceil(basketData?.totalBalance?.amount ?: 0.0).toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(basketData?.currency?.code ?: paymentViewModel.sharedPreferencesManager.currency))}"

        val taxesString = "${basketData?.currency?.symbol}${taxesSum(taxes).roundTo(decimals = 2).toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(basketData?.currency?.code ?: paymentViewModel.sharedPreferencesManager.currency))}"

        binding.apply {
            paymentFragmentTvSubtotal.text = subtotal
            paymentFragmentTvMoneySymbol.text  = basketData?.currency?.symbol
            paymentFragmentTvCurrency.text = basketData?.currency?.code
            paymentFragmentTvTaxes.text = taxesString
        }
    }
}
