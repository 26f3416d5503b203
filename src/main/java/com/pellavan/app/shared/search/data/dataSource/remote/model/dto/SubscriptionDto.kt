/*
 * Carries a subscription from the remote search data source and converts it into the domain
 * Subscription, copying scalar fields unchanged.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.shared.search.domain.model.Subscription
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDto(
    val code: String?,
    val name: String?,
    val category: String?,
    val limit: Int?,
    val selectionType: String?,
    val options: List<OptionDto>?,
    val notifications: List<NotificationDto>?,
    val perPassengerSelection: Boolean?,
) {
    fun toDomainEntity() = Subscription(
        code = code,
        name = name,
        category = category,
        limit = limit,
        selectionType = selectionType,
        options = options?.map { it.toDomainEntity() },
        notifications = notifications?.map { it.toDomainEntity() },
        perPassengerSelection = perPassengerSelection,
    )
}
