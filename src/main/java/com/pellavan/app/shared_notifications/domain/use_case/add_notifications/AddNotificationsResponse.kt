package com.pellavan.app.shared_notifications.domain.use_case.add_notifications

import com.pellavan.app.enumerations.presentation.ErrorType

/**
 * type is nullable, so callers must handle a response without an ErrorType.
 */
data class AddNotificationsResponse(
    val type: ErrorType?
)
