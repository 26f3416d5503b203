package com.pellavan.app.database.entities.profile

/** One fund of the account (table fund_entity); [code] is its currency code. */
data class FundEntity(
    val id: String,
    val type: String?,
    val totalAmount: Double?,
    val code: String?,
    val accountId: String,
)
