/*
 * Lets lint accept only CHECK_IN for a String parameter, function result or expression this marks,
 * and flags any other value at build time.
 */
package com.pellavan.app.analytics.presentation.annotations.firebase

import androidx.annotation.StringDef

@StringDef(
    JourneyActionsType.CHECK_IN
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
annotation class JourneyActionsType {
    companion object {
        const val CHECK_IN: String = "Check_in"
    }
}
