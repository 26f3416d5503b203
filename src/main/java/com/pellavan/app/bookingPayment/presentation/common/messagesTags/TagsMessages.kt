/*
 * Defines string tags for messages in the booking payment screens. Each constant's value matches
 * its name, except where the value uses hyphens or camel case.
 */
package com.pellavan.app.bookingPayment.presentation.common.messagesTags

object TagsMessages {
    const val BOOKER_REVIEW_TUA_NOT_ADDED = "BOOKER_REVIEW_TUA_NOT_ADDED"
    const val CONNECTION_ERROR = "CONNECTION_ERROR"
    const val BOOKING_WAS_MODIFIED = "BOOKING_WAS_MODIFIED"
    const val CLASS_NOT_AVAILABLE = "CLASS_NOT_AVAILABLE"
    /**
     * The value is "BOOKER_LABEL_SESSION-EXPIRED", with a hyphen, so only the constant gives an
     * exact match.
     */
    const val BOOKER_LABEL_SESSION_EXPIRED = "BOOKER_LABEL_SESSION-EXPIRED"
    const val BOOKER_LABEL_EXPIRED_SUPPORT = "BOOKER_LABEL_EXPIRED-SUPPORT"
    const val BOOKER_ACTION_UPDATE_SEARCH = "BOOKER_ACTION_UPDATE-SEARCH"
    const val BOOKER_ACTION_RETURN_HOMEPAGE = "BOOKER_ACTION_RETURN-HOMEPAGE"
    const val ALERT_TUA_INSTALLMENTS = "AlertTUAInstallments"
    const val BOOKER_ALERT_TUA_PREPAY_MSI = "BOOKER_ALERT_TUA-PREPAY-MSI"
    const val APP_ALERT_PAYMENT_LIMIT_LAST_ATTEMPT = "APP_ALERT_PAYMENT_LIMIT_LAST_ATTEMPT"
}
