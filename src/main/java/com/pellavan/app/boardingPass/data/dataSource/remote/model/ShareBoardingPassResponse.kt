/*
 * Serializable reply envelope for sharing a boarding pass: error stays untyped JSON, error and
 * data may be null, and type and action must be non-null strings.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model

import com.pellavan.app.boardingPass.data.dataSource.remote.model.dto.DataShareBoardingPassDTO
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class ShareBoardingPassResponse(
    val error: JsonObject?,
    val data: DataShareBoardingPassDTO?,
    val type: String,
    val action: String,
)
