/*
 * Wraps one station code so it serializes as an object with a code field.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

@Serializable
data class StationRequest(
    val code: String
)
