/*
 * Deserialized response that converts to the domain Data by passing brazeId through and mapping
 * each notification.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model.dto

import com.pellavan.app.passengers.domain.model.Data
import kotlinx.serialization.Serializable

@Serializable
data class PassengersOutput(
    val brazeId: String?,
    val notifications: List<NotificationsDto>? = null,
) {
    fun toData() = Data(
        brazeId = brazeId,
        notifications = notifications?.map {
            it.toNotification()
        } ?: listOf()
    )
}
