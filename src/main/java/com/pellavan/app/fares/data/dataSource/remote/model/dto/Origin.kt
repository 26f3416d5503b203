/*
 * Serializable holder for an origin's code, country code, name and type.
 */
package com.pellavan.app.fares.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class Origin(
    val code: String,
    val countryCode: String,
    val name: String,
    val type: String
)
