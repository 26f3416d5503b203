/*
 * Collects string tags as compile-time constants on one object, so callers share one spelling per
 * tag instead of repeating literals.
 */
package com.pellavan.app.profile.presentation.common

object ProfileItemGroupTags {
    /**
     * A value is not always its name: all but STATIC_APP_IMG turn some underscores into hyphens,
     * so read or edit the value text itself.
     */
    const val BOOKER_DOTERS_LOGO_WHITE = "BOOKER_DOTERS_LOGO-WHITE"
    const val CONTENT_CARDS_TIPS_DOTERS = "CONTENT_CARDS_TIPS-DOTERS"
    const val STATIC_APP_IMG = "STATIC_APP_IMG"
    const val PROFILE_IMG_DOTERS_PLANE = "PROFILE_IMG_DOTERS-PLANE"
    const val DOTERS_SILVER_BENEFITS_COPY = "DOTERS-SILVER-BENEFITS-COPY"
    const val BOOKER_IMG_DOTERS_PLATA = "BOOKER_IMG_DOTERS-PLATA"
    const val DOTERS_GOLD_BENEFITS_COPY = "DOTERS-GOLD-BENEFITS-COPY"
    const val BOOKER_IMG_DOTERS_ORO = "BOOKER_IMG_DOTERS-ORO"
    const val DOTERS_GREEN_BENEFITS_COPY = "DOTERS-GREEN-BENEFITS-COPY"
    const val APP_IMG_HSBC_VIVA_CARD = "APP_IMG_HSBC-VIVA-CARD"
    const val DOTERS_HSBC_BENEFITS_COPY = "DOTERS-HSBC-BENEFITS-COPY"
    const val APP_IMG_HSBC_VIVAPLUS_CARD = "APP_IMG_HSBC-VIVAPLUS-CARD"
}
