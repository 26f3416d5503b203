/*
 * Lets lint accept only GOOGLE or SYSTEM for a String parameter, function result or expression
 * this marks; the strings are compared exactly as written, capitals included.
 */
package com.pellavan.app.analytics.presentation.annotations.firebase

import androidx.annotation.StringDef

@StringDef(
    LoginType.GOOGLE,
    LoginType.SYSTEM,
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
annotation class LoginType {
    companion object {
        const val GOOGLE: String = "Google"
        const val SYSTEM: String = "System"
    }
}
