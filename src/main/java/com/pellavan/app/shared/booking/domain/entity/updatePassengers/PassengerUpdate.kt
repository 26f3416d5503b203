package com.pellavan.app.shared.booking.domain.entity.updatePassengers

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray

/** One passenger's changes as a JSON Patch (RFC 6902) array, sent to v1/booking/updatepassengers. */
@Serializable
data class PassengerUpdate(
    val passengerKey: String?,
    val associateWithPassengerKey: String?,
    val patch: JsonArray,
) {
    companion object {
        /** The Gson patch the form builds, as the serializable array the request carries. */
        fun toJsonArray(patch: com.google.gson.JsonArray): JsonArray =
            Json.parseToJsonElement(patch.toString()).jsonArray
    }
}
