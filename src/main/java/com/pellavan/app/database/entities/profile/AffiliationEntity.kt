package com.pellavan.app.database.entities.profile

import java.util.UUID

/** One loyalty affiliation of the account (table affiliation_entity). */
data class AffiliationEntity(
    val id: String = UUID.randomUUID().toString(),
    val accountId: String,
    val code: String?,
    val level: String?,
    val startDate: String?,
    val endDate: String?,
)
