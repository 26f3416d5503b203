/*
 * Serializable holder for an auth token and customer number, either of which may be null.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegisterDataDto(
    val authToken: String?,
    val customerNumber: String?,
)
