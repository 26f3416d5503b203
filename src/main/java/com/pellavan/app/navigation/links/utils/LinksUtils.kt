package com.pellavan.app.navigation.links.utils

/** The web site's language segment for an app language tag: "es" for Spanish, "en" otherwise. */
fun getLanguage(language: String?): String =
    if (language.orEmpty().lowercase().startsWith("es")) "es" else "en"

/** The legal page with the privacy notice in [language] ("es" or "en"). */
fun getPrivacyPath(language: String): String =
    if (language == "es") "aviso-de-privacidad" else "privacy-notice"
