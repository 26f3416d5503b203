/*
 * Result of adding notifications; its error type is nullable, so it may carry none.
 */
package com.pellavan.app.sharedNotifications.domain.useCase.addNotifications

import com.pellavan.app.enumerations.presentation.ErrorType

data class AddNotificationsResponse(
    val type: ErrorType?
)
