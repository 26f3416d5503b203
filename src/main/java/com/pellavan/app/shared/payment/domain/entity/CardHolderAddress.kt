/*
 * A card holder's address for NewCard; every part is optional text.
 */
package com.pellavan.app.shared.payment.domain.entity

data class CardHolderAddress(
    val street: String?,
    val city: String?,
    val postal: String?,
    val countryCode: String?,
    val stateCode: String?
)
