/*
 * Exposes the payment screen's departure tax total and the decision whether to show the
 * zero-interest installment alert. Each use-case interface is implemented by delegating to the
 * matching constructor argument, so their members are available directly on this view model. The
 * display currency is fixed at construction and is used only to format the total. The alert check
 * instead reads the stored language and currency preferences.
 */
package com.pellavan.app.bookingPayment.presentation.tua

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.CurrencyCodeType
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.booking.presentation.haveZipp.HaveZeroInterestingInstallmentPlan
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailable
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.isThereZIPPInPaymentOptions

class TuaPaymentViewModel(
    getMessages: GetMessages,
    getAvailableServices: GetAvailableServices,
    getServices: GetServices,
    getBookingByBasketId: GetBookingByBasketId,
    haveZeroInterestingInstallmentPlan: HaveZeroInterestingInstallmentPlan,
    fetchMethodsAvailable: FetchMethodsAvailable
) : BaseViewModel(),
    GetMessages by getMessages,
    GetAvailableServices by getAvailableServices,
    GetBookingByBasketId by getBookingByBasketId,
    GetServices by getServices,
    HaveZeroInterestingInstallmentPlan by haveZeroInterestingInstallmentPlan,
    FetchMethodsAvailable by fetchMethodsAvailable {

    // Resolved once: booking currency if known, otherwise the stored preference
    val currency: String =
            getBookingByBasketIdResponse?.data?.currency?.code ?: sharedPreferencesManager.currency

    /**
     * Sums every option price of every service coded as the departure tax, then rounds up and
     * formats it for the currency's locale. For example, options of 120.5 and 80.25 give 200.75,
     * which becomes 201.0 before formatting. A missing response, service list or option list adds
     * 0.
     */
    fun calculateTotalPrice(): String {

        return Math.ceil(
                getAvailableServicesResponse?.data?.services?.asSequence()?.filter {
                    it.code == MEXICO_DEPARTURE_TAX
                }?.sumOf {
                    it.options?.sumOf { option -> option.price.amount } ?: 0.0
                } ?: 0.0
        ).toMoneyFormatWithCommaDecimalValidator(
            CountryLocale.toLanguageLocale(currency)
        )
    }

    private fun isSpanishMexAndMXNCurrency(): Boolean =
        sharedPreferencesManager.language == "es-MX" &&
                sharedPreferencesManager.currency == CurrencyCodeType.MXN.code

    /**
     * All three conditions must hold, and a null installment-plan response counts as having no
     * plan.
     */
    fun shouldShowZIPPAlert() =
        isThereZIPPInPaymentOptions &&
                (haveZeroInterestInstallmentPlanResponse?.doesHaveZIPP == true) &&
                isSpanishMexAndMXNCurrency()


    private companion object {
        private const val MEXICO_DEPARTURE_TAX = "MexicoDepartureTax"
    }
}
