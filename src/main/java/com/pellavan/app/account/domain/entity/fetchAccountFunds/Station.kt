/*
 * A travel endpoint with type, code and name; the country code is optional.
 */
package com.pellavan.app.account.domain.entity.fetchAccountFunds

data class Station(
    val type: String,
    val code: String,
    val name: String,
    val countryCode: String?,
)
