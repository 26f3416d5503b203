/*
 * Builds analytics parameter bundles for co-brand card benefit events and for the guest-fee
 * prompt. Each public function passes a list of name/value pairs to fillAnalyticsParams. The
 * payment method label comes from the isVivaPlus flag, and transaction_modality comes from the
 * fare's safe fare type. The confirmed-purchase variant is an extension on the payment view model,
 * so it reads the booking's included services and the basket total directly.
 */
package com.pellavan.app.bookingPayment.presentation.analytics

import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentViewModel
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.booking.domain.entity.bookingFull.extensions.getSafeFareType

internal object CoBrandBenefitsAnalyticsUtils {

    /**
     * An explicit receivedAction always wins. Otherwise a modal takes precedence over a view, and
     * when neither applies the tap action is used.
     */
    fun getProductAddBenefits(
        isVivaPlus: Boolean,
        isView: Boolean,
        isFromModal: Boolean,
        receivedAction: String? = null,
        bookingFare: BookingFare?
    ) = fillAnalyticsParams(
            extraParams = listOf(
                Pair(
                    "action", receivedAction ?: when {
                        isFromModal -> "view_modal"
                        isView -> "view_cta_add_benefits"
                        else -> "tap_cta_add_benefits"
                    }
                ),
                Pair("payment_method", getCoBrandPaymentMethod(isVivaPlus)),
                Pair("transaction_modality", getTransactionModality(bookingFare))
            )
            )


    /**
     * detail joins with "|" the ssr codes of every service option included with either card tier,
     * and is empty when booking data is missing. original_amount falls back to "0.0" when the
     * basket total is absent.
     */
    fun BookingPaymentViewModel.getCoBrandConfirmedPurchaseParams(
        isVivaPlus: Boolean,
        bookingFare: BookingFare?
    ) = fillAnalyticsParams(
        extraParams = listOf(
            Pair(
                "detail", this.getBookingByBasketIdResponse?.data?.services?.services
                    ?.flatMap { it.options.orEmpty() }
                    ?.filter { it.includedWithHsbcCoBrand || it.includedWithHsbcCoBrandPlus }
                    ?.joinToString("|") {
                        it.ssrCode.toString()
                    }.orEmpty()
            ),
            Pair(
                "payment_method", getCoBrandPaymentMethod(
                    isVivaPlus = isVivaPlus
                )
            ),
            Pair("transaction_modality", getTransactionModality(bookingFare)),
            Pair("original_amount", (this.getBasketResponse?.data?.totalAmount?.amount ?: 0.0).toString())
        )
    )

    /**
     * Null when there is no fare, so the pair carries a null value.
     */
    private fun getTransactionModality(bookingFare: BookingFare?) =
        bookingFare?.getSafeFareType()?.toString()

    /**
     * A given action wins; otherwise the login state picks between the two view actions.
     */
    fun getGuestFeeParams(
        isUserLoggedIn: Boolean,
        action: String?
    ) = fillAnalyticsParams(
        extraParams = listOf(
            Pair("flow", "booking"),
            Pair(
                "action", action ?: if (isUserLoggedIn) {
                    "view_with_login"
                } else {
                    "view_as_guest"
                }
            )
        )
    )

    /**
     * false selects the base card tier label.
     */
    private fun getCoBrandPaymentMethod(isVivaPlus: Boolean) =
        if (isVivaPlus) {
            "HSBC Viva Plus"
        } else {
            "HSBC Viva"
        }
}
