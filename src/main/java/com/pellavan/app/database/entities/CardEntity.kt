package com.pellavan.app.database.entities

import java.util.Date

/** A CMS card of a group (table card_entity), stamped with the sync that wrote it. */
data class CardEntity(
    val cardId: String,
    val title: String?,
    val originCity: String?,
    val destinationCity: String?,
    val parentContentfulId: String?,
    val fetchDate: Date,
    val description: String,
    val callToAction: CallActionEntity?,
    val mediaUrl: String,
    val mediaTitle: String?
)
