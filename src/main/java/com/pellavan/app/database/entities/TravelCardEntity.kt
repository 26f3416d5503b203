package com.pellavan.app.database.entities

import java.util.UUID

/** A travel card of the home screen (table travel_card). */
data class TravelCardEntity(
    val title: String?,
    val imageUrl: String,
    val callToAction: CallActionEntity?,
    val id: String = UUID.randomUUID().toString()
)
