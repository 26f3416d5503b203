/*
 * Holds a notification payload in which any field may be missing, and converts it into a domain
 * Notification that receives no null for its text or call-to-action fields.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.FlightStatusLevelType
import com.pellavan.app.enumerations.presentation.FlightStatusNotificationType
import com.pellavan.app.sharedFlightStatus.domain.entity.CallToAction
import com.pellavan.app.sharedFlightStatus.domain.entity.Notification
import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val code: String? = null,
    val type: String? = null,
    val level: String? = null,
    val title: String? = null,
    val message: String? = null,
    val iconLink: String? = null,
    val callToAction: CallToActionDto? = null
) {
    fun toNotification(): Notification {

        // Missing text fields become empty strings, and type and level are passed to the enum
        // converters as they are, possibly null. If callToAction is absent or its conversion
        // yields null, it falls back to CallToAction("", "").
        return Notification(
            code.orEmpty(),
            FlightStatusNotificationType.toFlightStatusNotificationType(type),
            FlightStatusLevelType.toFlightStatusLevelType(level),
            title.orEmpty(),
            message.orEmpty(),
            iconLink.orEmpty(),
            callToAction?.toCallToAction()?:CallToAction("", "")
        )
    }
}
