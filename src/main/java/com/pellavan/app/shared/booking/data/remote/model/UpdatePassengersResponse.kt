/*
 * Decodes a reply whose "data" field must be a JSON object, kept untyped as a JsonObject.
 */
package com.pellavan.app.shared.booking.data.remote.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class UpdatePassengersResponse(
    val data: JsonObject
)
