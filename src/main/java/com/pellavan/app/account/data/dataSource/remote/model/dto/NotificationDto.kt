/*
 * Serializable notification record from the remote source, turned into a database entity for a
 * given account by mapping its string code through NotificationCodeType.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.profile.NotificationEntity
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val code: String,
    val description: String?
) {
    /**
     * The account id comes from the caller rather than the payload, and a null description is
     * stored as null.
     */
    fun toDbEntity(accountId: String): NotificationEntity {
        return NotificationEntity(
            code = NotificationCodeType.toNotificationCode(code),
            description = description,
            accountId = accountId,
        )
    }
}
