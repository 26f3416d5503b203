/*
 * Serializable name payload with required first and last names and an optional title.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.registerWithEmailAndPassword

import kotlinx.serialization.Serializable

/**
 * Used as the nested name field of PersonalDetailsRequest.
 */
@Serializable
data class NameRequest(
    val firstName: String,
    val lastName: String,
    val title: String?
)
