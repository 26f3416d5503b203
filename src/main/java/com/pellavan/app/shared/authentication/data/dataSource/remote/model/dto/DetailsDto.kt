/*
 * Serializable profile record in which the names and gender may be null, while email and
 * customerNumber may not.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class DetailsDto (
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val email: String,
    val customerNumber: Long
)
