/*
 * A server message whose code and description may both be null.
 */
package com.pellavan.app.passengers.domain.model

data class Notification(
    val code: String?,
    val description: String?
)
