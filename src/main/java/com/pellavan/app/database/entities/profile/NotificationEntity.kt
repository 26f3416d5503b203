package com.pellavan.app.database.entities.profile

import com.pellavan.app.enumerations.presentation.NotificationCodeType
import java.util.UUID

/** A notice the server keeps for the account (table notification_entity). */
data class NotificationEntity(
    val id: String = UUID.randomUUID().toString(),
    val code: NotificationCodeType,
    val description: String?,
    val accountId: String,
)
