/*
 * Serializable destination record whose four string fields are all required and non-null.
 */
package com.pellavan.app.fares.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class Destination(
    val code: String,
    val countryCode: String,
    val name: String,
    val type: String
)
