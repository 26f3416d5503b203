/*
 * Groups copy tag strings as compile-time constants in one object. Several values swap some
 * underscores for hyphens, so APP_LABEL_PAY_BEFORE holds "APP_LABEL_PAY-BEFORE" while
 * GLOBAL_ACTION_ACCEPT keeps underscores throughout. Code must reference the constant rather than
 * rebuild a value from its name.
 */
package com.pellavan.app.paymentReference.presentation.common

object PaymentReferenceCopyTags {
    internal const val GLOBAL_ACTION_DOWNLOAD = "GLOBAL_ACTION_DOWNLOAD"
    internal const val GLOBAL_ACTION_ACCEPT = "GLOBAL_ACTION_ACCEPT"
    internal const val PROFILE_LABEL_PAYMENT_REFERENCE = "PROFILE_LABEL_PAYMENT-REFERENCE"
    internal const val APP_LABEL_OXXO_STORE = "APP_LABEL_OXXO-STORE"
    internal const val APP_LABEL_PAY_BEFORE = "APP_LABEL_PAY-BEFORE"
    internal const val APP_LABEL_MAKE_PAYMENT_SUPPORT = "APP_LABEL_MAKE-PAYMENT-SUPPORT"
    internal const val APP_LABEL_APP_PERMISSIONS_TITLE = "APP_LABEL_APP-PERMISSIONS-TITLE"
    internal const val APP_LABEL_APP_PERMISSIONS_SUPPORT = "APP_LABEL_APP-PERMISSIONS-SUPPORT"
    internal const val APP_LABEL_OTHER_STORES = "APP_LABEL_OTHER-STORES"
    internal const val FOOTER_VB_TITLE = "FOOTER_VB-TITLE"
    internal const val APP_ACTION_DONE = "APP_ACTION_DONE"
}
