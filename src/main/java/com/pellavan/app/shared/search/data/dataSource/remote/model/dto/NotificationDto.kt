/*
 * Deserializes a notification with nullable code and description, then maps it to the domain
 * model.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.shared.search.domain.model.Notification
import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val code: String?,
    val description: String?
) {
    /**
     * Passes both fields on by position, nulls included, with no defaults applied.
     */
    fun toDomainEntity() = Notification(code, description)
}
