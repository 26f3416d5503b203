package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.enumerations.presentation.NotificationCodeType

data class Notification(
    val code: NotificationCodeType?,
    val description: String?,
)
