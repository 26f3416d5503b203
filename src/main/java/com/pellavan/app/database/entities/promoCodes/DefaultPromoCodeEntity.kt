package com.pellavan.app.database.entities.promoCodes


/** The promo code offered by default to an account type (table default_promo_codes_entity). */
data class DefaultPromoCodeEntity(
    val accountType: String,
    val promoCode: String
)
