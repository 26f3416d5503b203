package com.pellavan.app.database.entities

/** A call to action stored with its row (columns url, target and action_text). */
data class CallActionEntity(
    val url: String,
    val target: String?,
    val text: String?
)
