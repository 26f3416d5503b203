/*
 * Returns the fixed set of 24 string keys tied to the payment screen, covering labels, actions,
 * checkboxes, an error, a tooltip and a toggle.
 */
package com.pellavan.app.payment.presentation

object PaymentFragmentTags : () -> Array<String> {
    /**
     * A new array is built on each call, so a caller may change the result without affecting later
     * calls. The keys keep the order of the literal.
     */
    override fun invoke(): Array<String> =
        arrayOf(
            "APP_ACTION_COMPLETE-PAYMENT",
            "APP_LABEL_PAYMENT-FORM",
            "PROFILE_LABEL_CARDS-ENDING",
            "APP_LABEL_DEFERRED-PAYMENTS-OPTIONS",
            "APP_LABEL_ADD-PAYMENT-FORM",
            "APP_LABEL_CASH",
            "GLOBAL_LABEL_CVV",
            "GLOBAL_LABEL_PAYMENT-DECLINED",
            "APP_LABEL_BILLING",
            "GLOBAL_TOGGLE_VIVACASH",
            "APP_LABEL_OTHER-PAYMENT-FORMS",
            "GLOBAL_LABEL_SUBTOTAL",
            "GLOBAL_LABEL_VIVACASH",
            "APP_ACTION_SINGLE-PAYMENT",
            "BOOKER_LABEL_TOTAL-TAXES",
            "BOOKER_CHECKBOX_PAYMENT-AGREE",
            "BOOKER_CHECKBOX_VIVAAIR_PAYMENT-AGREE",
            "BOOKER_CHECKBOX_CODESHARE_PAYMENT-AGREE",
            "GLOBAL_ACTION_PAY",
            "BOOKER_ERROR_CVV-INVALID",
            "GLOBAL_TOOLTIP_CARD-CVV",
            "GLOBAL_LABEL_TOTAL2PAY",
            "APP_LABEL_PAYMENTS_INTEREST-FREE",
            "BOOKER_LABEL_PAYMENT-3MONTHS"
        )
}
