package com.pellavan.app.navigation.extension.webNavigation

/**
 * The base of the airline's web links (manage booking, help center, ...). Callers read it both
 * as the property and as getBaseLinksUrl().
 */
class BaseLinksProvider(
    @get:JvmName("baseLinksUrlValue")
    val baseLinksUrl: String = DEFAULT_BASE_LINKS_URL,
) {
    fun getBaseLinksUrl(): String = baseLinksUrl

    companion object {
        const val DEFAULT_BASE_LINKS_URL = "https://www.airline.example"
    }
}
