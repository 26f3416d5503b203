/*
 * Serializable request entry that pairs a passenger code with its count, both required.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

@Serializable
data class PassengerRequest(
    val code: String,
    val count: Int
)
