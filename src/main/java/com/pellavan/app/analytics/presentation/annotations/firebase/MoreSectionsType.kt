/*
 * Limits a String parameter, function result or expression that carries this mark to the single
 * constant below; lint checks it at build time, and no check remains at runtime.
 */
package com.pellavan.app.analytics.presentation.annotations.firebase

import androidx.annotation.StringDef

@StringDef(
    MoreSectionsType.SERVICES_INFORMATION_ADDITIONAL
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
annotation class MoreSectionsType {
    companion object {
        const val SERVICES_INFORMATION_ADDITIONAL: String = "services_information_aditional"
    }
}
