/*
 * Payload of a saved-passengers response: an id plus server notifications.
 */
package com.pellavan.app.passengers.domain.model

data class Data(
    val brazeId: String?,
    val notifications: List<Notification>
)
