package com.pellavan.app.payment.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.hideKeyboard
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.showKeyboard
import com.pellavan.app.androidExtensions.view.updateCvvIcon
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.roundTo
import com.pellavan.app.extension.space
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.inputValidator.instance.cvv.CvvFormatError
import com.pellavan.app.inputValidator.instance.cvv.getMessage as getCvvMessage
import com.pellavan.app.inputValidator.instance.cvv.amex.CvvAmexFormatError
import com.pellavan.app.inputValidator.instance.cvv.amex.getMessage as getAmexCvvMessage
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.resources.R
import com.pellavan.app.shared.payment.domain.entity.Installment
import kotlin.math.ceil

class PaymentFragment : BaseFragment() {

    /**
     * Holds the watcher currently attached to the CVV field so it can be detached on the next
     * rebind.
     */
    private var cvvListener: TextWatcher? = null
    private var copies: List<Copy>? = null

    private companion object

    private fun setUpPaymentInformationView(
        installment: Installment?,
        bankName: String?,
        totalBalanceAmount: Double,
        currencySymbol: String?,
        isOnlyPaymentWithVivaCash: Boolean,
        copies: List<Copy>?,
    ) {
        // The locale comes from the basket currency when present, otherwise from the stored
        // currency preference.
        val basket = paymentViewModel.getBasketResponse?.data
        val btnPayWithNoCASAction = copies.setCopyByTag("APP_ACTION_SINGLE-PAYMENT")
        val totalToPay = if (installment != null && !bankName.isNullOrBlank()) {
            // The amount is rounded up to a whole unit, so the labelled total never shows cents.
            // For example, 1,000.10 plus a 200.00 fee gives 1,201.00. The figures shown in
            // paymentFragmentTvTotal use roundTo(2) instead, so the two can differ.
            ceil((installment.fee?.amount ?: 0.0) + totalBalanceAmount).toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(
                    basket?.currency?.code ?: paymentViewModel.sharedPreferencesManager.getCurrency()
                )
            )
        } else {
            ceil(totalBalanceAmount).toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(
                    basket?.currency?.code ?: paymentViewModel.sharedPreferencesManager.getCurrency()
                )
            )
        }
        // Uses the rounded-up total from above, prefixed with the currency symbol.
        val totalWithCopy =
            "${copies.setCopyByTag("GLOBAL_LABEL_TOTAL2PAY")}${String.space}$currencySymbol$totalToPay"
        when {
            installment != null && !bankName.isNullOrBlank() -> {
                if (installment.months == 1) {
                    binding.paymentFragmentBtnPaymentOptions.run {
                        text = btnPayWithNoCASAction
                        visible()
                    }
                    binding.paymentFragmentTvTotal.text =
                        totalBalanceAmount.roundTo(2).toMoneyFormatWithCommaDecimalValidator(
                            CountryLocale.toLanguageLocale(
                                basket?.currency?.code ?: paymentViewModel.sharedPreferencesManager.getCurrency()
                            )
                        )
                } else {
                    if (installment.fee.amount == 0.0) {
                        val interestFreeCopy = copies.setCopyByTag("APP_LABEL_PAYMENTS_INTEREST-FREE")
                            .replace("%%msi-months%%", installment.months.toString())
                        binding.paymentFragmentBtnPaymentOptions.run {
                            text = interestFreeCopy
                            visible()
                        }
                        binding.paymentFragmentTvTotalWithCopy.run {
                            text = totalWithCopy
                            visible()
                        }
                    } else if (installment.fee.amount > 0.0) {
                        // The copy holds a literal "3" as the months placeholder
                        val monthsCopy = copies.setCopyByTag("BOOKER_LABEL_PAYMENT-3MONTHS")
                            .replace("3", installment.months.toString())
                            .replace("%%price%%", String.empty)
                        binding.paymentFragmentBtnPaymentOptions.run {
                            text = monthsCopy
                            visible()
                        }
                        binding.paymentFragmentTvTotalWithCopy.run {
                            text = totalWithCopy
                            visible()
                        }
                    }
                    // This is the per-month figure with the fee spread evenly across the months.
                    // For example, (1,000.00 + 200.00) / 6 = 200.00.
                    val monthlyAmount =
                        ((totalBalanceAmount + installment.fee.amount) / installment.months).roundTo(2)
                    binding.paymentFragmentTvTotal.text = monthlyAmount.toMoneyFormatWithCommaDecimalValidator(
                        CountryLocale.toLanguageLocale(
                            basket?.currency?.code ?: paymentViewModel.sharedPreferencesManager.getCurrency()
                        )
                    )
                }
            }

            else -> {
                totalBalanceAmount.roundTo(2).toMoneyFormatWithCommaDecimalValidator(
                    CountryLocale.toLanguageLocale(
                        basket?.currency?.code ?: paymentViewModel.sharedPreferencesManager.getCurrency()
                    )
                ).let {
                    binding.paymentFragmentTvTotal.text = it
                }

                if (!isOnlyPaymentWithVivaCash) binding.paymentFragmentBtnPaymentOptions.run {
                    text = btnPayWithNoCASAction
                    visible()
                } else {
                    // Invisible rather than gone keeps the button's layout space.
                    binding.paymentFragmentBtnPaymentOptions.invisible()
                }

                // Without an installment plan, only paymentFragmentTvTotal shows the amount.
                binding.paymentFragmentTvTotalWithCopy.gone()
            }
        }
    }

    private fun setUpCardSaved(
        paymentMethodSavedSelect: PaymentMethod?,
        paymentMethodsSaved: List<PaymentMethod>?,
        copies: List<Copy>?,
    ) {
        binding.paymentFragmentLlCard.visible()
        when {
            paymentMethodSavedSelect == null -> {
                // With no explicit selection, the first saved card is shown. A null or empty list
                // leaves the field blank and attaches no CVV watcher.
                val card = paymentMethodsSaved?.firstOrNull()
                val cardNumber = "${copies.setCopyByTag("PROFILE_LABEL_CARDS-ENDING")} ${card?.cardNumber}"

                card?.let {
                    binding.paymentMethods = it

                    binding.paymentFragmentTilCardNumber.setStartIconDrawable(
                        when (it.cardType) {
                            CardType.VISA -> R.drawable.ic_visa
                            CardType.MASTERCARD -> R.drawable.ic_mastercard
                            CardType.AMERICAN_EXPRESS -> R.drawable.ic_amex
                            CardType.DINERS_CLUB -> R.drawable.ic_diners_club
                            CardType.DISCOVER -> R.drawable.ic_discover
                            CardType.CARNET -> R.drawable.ic_carnet
                            CardType.VIVA_SCOTIA -> R.drawable.ic_viva_scotia
                            else -> R.drawable.ic_payment
                        }
                    )

                    binding.paymentFragmentEtCardNumber.setText(cardNumber)
                    setUpCvvTextChangeListener(it.cardType, copies)
                }
            }

            else -> {
                val cardNumber =
                    "${copies.setCopyByTag("PROFILE_LABEL_CARDS-ENDING")} ${paymentMethodSavedSelect.cardNumber}"
                binding.paymentMethods = paymentMethodSavedSelect

                binding.paymentFragmentTilCardNumber.setStartIconDrawable(
                    when (paymentMethodSavedSelect.cardType) {
                        CardType.VISA -> R.drawable.ic_visa
                        CardType.MASTERCARD -> R.drawable.ic_mastercard
                        CardType.AMERICAN_EXPRESS -> R.drawable.ic_amex
                        CardType.DINERS_CLUB -> R.drawable.ic_diners_club
                        CardType.DISCOVER -> R.drawable.ic_discover
                        CardType.CARNET -> R.drawable.ic_carnet
                        CardType.VIVA_SCOTIA -> R.drawable.ic_viva_scotia
                        else -> R.drawable.ic_payment
                    }
                )

                binding.paymentFragmentEtCardNumber.setText(cardNumber)
                setUpCvvTextChangeListener(paymentMethodSavedSelect.cardType, copies)
            }
        }
    }

    /**
     * Both a null list and an empty list give 0.0.
     */
    private fun taxesSum(additionalCharges: List<TravelCharges>?): Double {
        return additionalCharges?.sumOf {
            it.price.amount
        } ?: 0.0
    }

    private fun setUpCvvTextChangeListener(cardType: CardType?, copies: List<Copy>?) {
        // The CVV is cleared every time a card is bound, so a CVV typed for another card is not
        // reused. postValue delivers on the main thread later, not immediately.
        paymentViewModel.cvvLiveData.postValue(String.empty)
        // The binding is captured once, so the watcher and the listeners below act on the views
        // that existed at setup time.
        val fragmentBinding = binding

        // Text watchers accumulate on an EditText. Without this removal, a watcher bound to the
        // previous card type would keep validating alongside the new one.
        cvvListener?.let { listener ->
            fragmentBinding.paymentFragmentEtCvv.removeTextChangedListener(listener)
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                when {
                    // The order matters. A valid CVV is checked first. Then empty input only
                    // disables pay without showing an error. Only non-empty invalid input gets a
                    // message. Validity is read from the view model, not from s.
                    paymentViewModel.isValidCvvInformation(cardType) -> {
                        fragmentBinding.paymentFragmentTilCvv.error = null
                        // A valid CVV also clears any error on the card-number field.
                        fragmentBinding.paymentFragmentTilCardNumber.error = null
                        fragmentBinding.paymentFragmentBtnPay.isEnabled = true
                    }

                    s.toString().isBlank() -> {
                        fragmentBinding.paymentFragmentTilCvv.error = null
                        fragmentBinding.paymentFragmentBtnPay.isEnabled = false
                    }

                    else -> {
                        // American Express CVVs use their own format rules and messages. Every
                        // other card type, including null, uses the generic ones.
                        fragmentBinding.paymentFragmentTilCvv.error = when (cardType) {
                            CardType.AMERICAN_EXPRESS -> CvvAmexFormatError.getError(paymentViewModel.cvv)
                                ?.getAmexCvvMessage(copies)
                            else -> CvvFormatError.getError(paymentViewModel.cvv)
                                ?.getCvvMessage(copies)
                        }
                        fragmentBinding.paymentFragmentBtnPay.isEnabled = false
                    }
                }

                fragmentBinding.paymentFragmentTilCvv.updateCvvIcon(fragmentBinding.paymentFragmentEtCvv.hasFocus())
            }
        }
        fragmentBinding.paymentFragmentEtCvv.addTextChangedListener(watcher)
        cvvListener = watcher

        // Focus is requested before the icon update below, so the icon reflects the focused state.
        if (!fragmentBinding.paymentFragmentEtCvv.hasFocus()) {
            fragmentBinding.paymentFragmentEtCvv.requestFocus()
        }
        fragmentBinding.paymentFragmentTilCvv.updateCvvIcon(fragmentBinding.paymentFragmentEtCvv.hasFocus())
        fragmentBinding.paymentFragmentEtCvv.showKeyboard()
        // Unlike the text watcher, this replaces any earlier focus listener, so it does not need
        // removing.
        fragmentBinding.paymentFragmentEtCvv.setOnFocusChangeListener { _, hasFocus ->
            fragmentBinding.paymentFragmentTilCvv.updateCvvIcon(hasFocus)
        }
        // Returning true consumes only the Done action. Other actions fall through to default
        // handling.
        fragmentBinding.paymentFragmentEtCvv.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    fragmentBinding.paymentFragmentEtCvv.clearFocus()
                    fragmentBinding.paymentFragmentEtCvv.hideKeyboard()
                    true
                }
                else -> false
            }
        }
    }

}
