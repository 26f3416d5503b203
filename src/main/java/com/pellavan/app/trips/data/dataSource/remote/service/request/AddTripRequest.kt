/*
 * Body of the add-trip POST, serialized with kotlinx.serialization.
 */
package com.pellavan.app.trips.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

@Serializable
data class AddTripRequest(val pnr: String, val lastName: String)
