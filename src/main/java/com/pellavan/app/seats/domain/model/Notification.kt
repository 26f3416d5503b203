/*
 * A notification on a seat map, with its code and text.
 */
package com.pellavan.app.seats.domain.model

import com.pellavan.app.seats.domain.model.custom_types.NotificationCode

data class Notification(
    val code: NotificationCode,
    val description: String
)
