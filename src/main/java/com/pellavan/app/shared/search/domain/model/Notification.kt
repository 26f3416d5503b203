/*
 * Holds a notification's code and description; either may be null.
 */
package com.pellavan.app.shared.search.domain.model

data class Notification(
    val code: String?,
    val description: String?
)
