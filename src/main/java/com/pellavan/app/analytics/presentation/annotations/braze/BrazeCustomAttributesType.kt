/*
 * Marks functions, parameters or expressions that take the string constant kept in its companion.
 */
package com.pellavan.app.analytics.presentation.annotations.braze

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
/**
 * SOURCE retention drops the annotation at compile time, so reflection cannot see it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BrazeCustomAttributesType {
    companion object {
        const val VBAPP_STATUSPAYMENT = "vbapp_statuspayment"
    }
}
