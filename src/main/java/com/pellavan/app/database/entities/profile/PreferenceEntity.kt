package com.pellavan.app.database.entities.profile

import java.util.UUID

/** The account's currency and language (table preference_entity). */
data class PreferenceEntity(
    val id: String = UUID.randomUUID().toString(),
    val currencyCode: String?,
    val language: String?,
    val accountId: String,
)
