/*
 * Enumerates payment method types and gives each a fixed PascalCase string through toString, so
 * string templates and concatenation yield that text rather than the constant name.
 */
package com.pellavan.app.shared.payment.domain.entity.enumerations

enum class SelectPaymentMethodType {
    CARD_PAYMENT,
    UPLIFT,
    EXTERNAL_PAYMENT,
    PAYPAL,
    KUESKI,
    VOUCHER,
    VIVACASH,
    STORED_PAYMENT,
    ACCOUNT_CREDIT,
    PRESENT_CARD,
    NO_PAYMENT,
    RAPPI,
    PAY_LATER,
    POINTS_REWARDS,
    TPV_LATER,
    PAY_LATER_STAFF,
    DOTERS;

    /**
     * This when is exhaustive, so every new constant needs a branch here or the build fails; the
     * text mostly mirrors the name, but PAYPAL gives "PayPal" and VIVACASH gives "VivaCash".
     */
    override fun toString(): String {
        return when (this) {
            CARD_PAYMENT -> "CardPayment"
            UPLIFT -> "Uplift"
            EXTERNAL_PAYMENT -> "ExternalPayment"
            PAYPAL -> "PayPal"
            KUESKI -> "Kueski"
            VOUCHER -> "Voucher"
            VIVACASH -> "VivaCash"
            STORED_PAYMENT -> "StoredPayment"
            ACCOUNT_CREDIT -> "AccountCredit"
            PRESENT_CARD -> "PresentCard"
            NO_PAYMENT -> "NoPayment"
            RAPPI -> "Rappi"
            PAY_LATER -> "PayLater"
            POINTS_REWARDS -> "PointsRewards"
            TPV_LATER -> "TpvLater"
            PAY_LATER_STAFF -> "PayLaterStaff"
            DOTERS -> "Doters"
        }
    }
}
