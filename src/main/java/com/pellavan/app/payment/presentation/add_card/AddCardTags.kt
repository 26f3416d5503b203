/*
 * Holds a fixed list of text keys for labels, placeholders, a tooltip and error texts, exposed as
 * a callable returning them.
 */
package com.pellavan.app.payment.presentation.add_card

/**
 * As an object implementing a function type, it can be passed directly wherever a () ->
 * Array<String> is expected.
 */
internal object AddCardTags : () -> Array<String> {
    /**
     * Every call builds a fresh array, so a caller that changes the result does not affect later
     * calls; keys must match their lookups character for character.
     */
    override fun invoke(): Array<String> {
        return arrayOf(
            "BOOKER_LABEL_DEBIT-CREDIT", "GLOBAL_LABEL_CARDNUMBER",
            "GLOBAL_LABEL_CARDNUMBER-PLACEHOLDER", "APP_LABEL_CARD-NAME",
            "GLOBAL_LABEL_NAMES", "GLOBAL_LABEL_LASTNAMES", "GLOBAL_LABEL_EXPIRYDATE",
            "GLOBAL_LABEL_EXPIRYDATE-PLACEHOLDER", "GLOBAL_LABEL_CVV",
            "GLOBAL_LABEL_CVV-PLACEHOLDER", "GLOBAL_CHECKBOX_SAVECARD",
            "APP_LABEL_BILLING", "GLOBAL_LABEL_ZIPCODE", "GLOBAL_LABEL_ZIPCODE-PLACEHOLDER",
            "GLOBAL_LABEL_ADDRESS", "GLOBAL_LABEL_ADRESS-PLACEHOLDER",
            "APP_LABEL_CITY-STATE", "APP_LABEL_CITY-STATE-PLACEHOLDER",
            "GLOBAL_LABEL_CITY", "GLOBAL_LABEL_COUNTRY", "APP_ACTION_USE-CARD",
            "GLOBAL_LABEL_MAIL", "GLOBAL_LABEL_MAIL-PLACEHOLDER",
            "GLOBAL_LABEL_PHONE-NUMBER", "BOOKER_ERROR_CVV-INVALID",
            "BOOKER_ERROR_FIELD-REQUIRED", "BOOKER_ERROR_PHONE-INVALID",
            "GLOBAL_TOOLTIP_CARD-CVV", "BOOKER_ERROR_CARD-NUMBER",
            "APP_ERROR_CARD-NUMBER-MIN-LEGHT", "APP_ERROR_CARD-NUMBER-MAX-LEGHT",
            "BOOKER_ERROR_EXPIRY-DATE"
        )
    }
}
