package com.pellavan.app.account.domain.entity.fetchAccountInfo

data class Preferences(
    val currencyCode: String?,
    val language: String?,
    val notifications: List<PreferenceDetail>?,
    val preferences: List<PreferenceDetail>?,
)
