/*
 * Limits a String parameter, function result or expression that carries this mark to the three
 * constants below, as checked by lint.
 */
package com.pellavan.app.analytics.presentation.annotations.firebase

import androidx.annotation.StringDef

@StringDef(
    MoreActionsType.CONFIGURATION,
    MoreActionsType.LANGUAGE_COUNTRY,
    MoreActionsType.CURRENCY
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
/**
 * A new value needs both a constant here and an entry in the StringDef list, or lint flags every
 * use of it.
 */
annotation class MoreActionsType {
    companion object {
        const val CONFIGURATION: String = "configuration"
        const val LANGUAGE_COUNTRY: String = "language_country"
        const val CURRENCY: String = "currency"
    }
}
