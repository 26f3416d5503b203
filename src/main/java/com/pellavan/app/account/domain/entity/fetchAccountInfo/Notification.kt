package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.NotificationEntity
import com.pellavan.app.enumerations.presentation.NotificationCodeType

data class Notification(
    val code: NotificationCodeType?,
    val description: String?,
) {
    companion object {
        fun toDomainEntity(dbEntity: NotificationEntity) = Notification(dbEntity.code, dbEntity.description)
    }
}
