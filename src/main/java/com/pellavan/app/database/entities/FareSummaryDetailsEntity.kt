package com.pellavan.app.database.entities

import java.util.UUID

/** One line of a fare summary (table fare_summary_details). */
data class FareSummaryDetailsEntity(
    val fareType: String,
    val icon: String,
    val text: String,
    val type: String,
    val id: String = UUID.randomUUID().toString()
)
