package com.pellavan.app.cart.presentation.adapter.model

import com.pellavan.app.contentful.domain.entity.ContentfulService

/** A group of charges (fare, bags, seats, extras) with its total, its total before discounts, its lines and its CMS service (icon). */
data class ChargesByFlightData(
    val groupName: String,
    val amount: String,
    val originalAmount: String?,
    val chargeDetailsData: List<ChargeDetailsData>?,
    val mapperImage: ContentfulService?,
)
