package com.pellavan.app.navigation.links

import android.net.Uri
import com.pellavan.app.navigation.links.utils.getLanguage
import com.pellavan.app.navigation.links.utils.getPrivacyPath
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object WebDeepLinks : KoinComponent {

    /**
     * Koin resolves this lazily on first access, so Koin must be started before any link method
     * runs.
     */
    private val sharedManager: SharedPreferencesManager by inject()

    fun getVivaFanDeepLink(): Uri = Uri.Builder()
        .scheme("https")
        .authority("www.airline.example")
        .appendPath(sharedManager.language.lowercase())
        .appendPath("profile")
        .appendPath("viva-fan")
        .appendQueryParameter("authToken", sharedManager.token)
        .build()

    /**
     * Uri.Builder percent-encodes pnr and lastName, so spaces or accents in a surname stay within
     * their parameter.
     */
    fun getManageMyBookingWebLink(pnr: String, lastName: String): Uri = Uri.Builder()
        .scheme("https")
        .authority("www.airline.example")
        .appendPath(sharedManager.language.lowercase())
        .appendPath("manage")
        .appendPath("trip-details")
        .appendQueryParameter("fromChannel", "vivaapp")
        .appendQueryParameter("authToken", sharedManager.token)
        .appendQueryParameter("utm_source", "app")
        .appendQueryParameter("utm_medium", "android")
        .appendQueryParameter("utm_campaign", "help_center")
        .appendQueryParameter("pnr", pnr)
        .appendQueryParameter("lastName", lastName)
        .build()

    /**
     * Same path shape as the viva-fan link, but here fromChannel follows the token.
     */
    fun getVivaWebDotersDeepLink(): Uri = Uri.Builder()
        .scheme("https")
        .authority("www.airline.example")
        .appendPath(sharedManager.language.lowercase())
        .appendPath("profile")
        .appendPath("doters")
        .appendQueryParameter("authToken", sharedManager.token)
        .appendQueryParameter("fromChannel", "vivaapp")
        .build()

    /**
     * Only the language segment is added, so this opens the localized site root with the token
     * attached.
     */
    fun getBookerDeepLink(): Uri = Uri.Builder()
        .scheme("https")
        .authority("www.airline.example")
        .appendPath(sharedManager.language.lowercase())
        .appendQueryParameter("authToken", sharedManager.token)
        .build()

    /**
     * Unlike the other airline links, this one sends no auth token.
     */
    fun getDeleteAccountDeepLink(): Uri {
        // Here the normalized language is used, not the raw preference, both as the path prefix
        // and for choosing the privacy segment.
        val language = getLanguage(sharedManager.language)
        val path = getPrivacyPath(language)
        return Uri.Builder()
            .scheme("https")
            .authority("www.airline.example")
            .appendPath(language.lowercase())
            .appendPath("legal")
            .appendPath(path)
            .build()
    }

    /**
     * Same query parameters, in the same order, as the manage-my-booking link; only the path
     * differs.
     */
    fun getHelpCenterWebLink(pnr: String, lastName: String): Uri = Uri.Builder()
        .scheme("https")
        .authority("www.airline.example")
        .appendPath(sharedManager.language.lowercase())
        .appendPath("irop")
        .appendPath("help-center")
        .appendQueryParameter("fromChannel", "vivaapp")
        .appendQueryParameter("authToken", sharedManager.token)
        .appendQueryParameter("utm_source", "app")
        .appendQueryParameter("utm_medium", "android")
        .appendQueryParameter("utm_campaign", "help_center")
        .appendQueryParameter("pnr", pnr)
        .appendQueryParameter("lastName", lastName)
        .build()

    /**
     * This link has a different host and no language segment or token; it carries only fixed
     * tracking parameters.
     */
    fun getDotersDeepLink(): Uri = Uri.Builder()
        .scheme("https")
        .authority("www.doters.com")
        .appendQueryParameter("utm_source", "viva")
        .appendQueryParameter("utm_medium", "app")
        .appendQueryParameter("utm_campaign", "viva_lpdoters")
        .appendQueryParameter("utm_content", "viva_lpdoters_link")
        .build()

    /**
     * There is no language segment; the path is empty and the query carries fromChannel and the
     * token.
     */
    fun getVivaWebSearchLink(): Uri = Uri.Builder()
        .scheme("https")
        .authority("www.airline.example")
        .appendQueryParameter("fromChannel", "vivaapp")
        .appendQueryParameter("authToken", sharedManager.token)
        .build()
}
