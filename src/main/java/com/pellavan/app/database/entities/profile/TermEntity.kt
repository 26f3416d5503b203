package com.pellavan.app.database.entities.profile

import java.util.UUID

/** A term the account was asked to accept (table term_entity). */
data class TermEntity(
    val id: String = UUID.randomUUID().toString(),
    val type: String,
    val promptTerms: Boolean,
    val versionAccepted: String?,
    val acceptanceDate: String?,
    val customerNumber: String,
)
