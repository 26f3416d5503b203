package com.pellavan.app.account.domain.useCase.fetchAccountInfo

/**
 * [forceFetch]: ask the server even when an account is cached in Room; otherwise the cached account
 * is answered when there is one. [setGoldInPreferences]: write the Doters level and validity of the
 * fetched account to the preferences.
 */
data class FetchAccountInfoParams(
    val forceFetch: Boolean = false,
    val setGoldInPreferences: Boolean = false,
)
