/*
 * Holds a restore reply with a DataDto under data plus type and action strings; none has a
 * default, so each must be present to decode.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model

import com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto.DataDto
import kotlinx.serialization.Serializable

@Serializable
data class RestoreResponse(
    val data: DataDto,
    val type: String,
    val action: String,
)
