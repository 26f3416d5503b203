package com.pellavan.app.database.entities.carousel

import java.util.Date

/** A promo banner of the home screen (table carousel_entity), stamped with the sync that wrote it. */
data class CarouselEntity(
    val id: String,
    val type: String,
    val title: String,
    val description: String?,
    val disclaimer: String?,
    val headerText: String,
    val browserUrl: String?,
    val fetchDate: Date,
    val actionTitle: String?,
    val amount: Double?,
    val currencyCode: String?
)
