/*
 * Serializable value holding a column string, an integer row and a nullable seatNumber.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class IdentifierDto(
    val column: String,
    val row: Int,
    val seatNumber: String?
)
