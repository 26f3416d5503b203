package com.pellavan.app.contentful.data.data_source.common

object ContentfulConstants {
    /** The CMS itemsGroup entry that holds the promo banners of each language. */
    val promoBannersIdByLocale: Map<String, String> = mapOf(
        "es-MX" to "6nXw3Hc0Fv0Ud8tUtnPRxq",
        "en-US" to "2LrKvyxj7sKTq3FH1vmB5Z",
        "es-US" to "6nXw3Hc0Fv0Ud8tUtnPRxq",
        "es-CO" to "6nXw3Hc0Fv0Ud8tUtnPRxq"
    )
}
