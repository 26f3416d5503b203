/*
 * Source-only marker for functions, parameters or expressions that take one of the companion's
 * strings.
 */
package com.pellavan.app.analytics.presentation.annotations.braze

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
@Retention(AnnotationRetention.SOURCE)
annotation class ReferrerType {
    companion object {
        const val MANUAL = "manual"
        const val MAIL = "mail"
        const val NOTIFICATION = "notification"
        /**
         * QR stays upper-case, unlike the other values.
         */
        const val QR = "QR"
    }
}
