package com.pellavan.app.shared.search.domain.model

/** The VivaFan subscription offered with a search. */
data class Subscription(
    val code: String?,
    val name: String?,
    val category: String?,
    val limit: Int?,
    val selectionType: String?,
    val options: List<Option>?,
    val notifications: List<Notification>?,
    val perPassengerSelection: Boolean?,
)
