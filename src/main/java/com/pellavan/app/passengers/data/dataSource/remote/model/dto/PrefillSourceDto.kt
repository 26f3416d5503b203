/*
 * Converts a serialized prefill source into PreFillSource, passing both fields by position, so
 * their order must match that constructor.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model.dto

import com.pellavan.app.passengers.domain.model.PreFillSource
import kotlinx.serialization.Serializable

@Serializable
data class PrefillSourceDto(
    val isDefault: Boolean,
    val name: String,
) {
    fun toPrefillSource() = PreFillSource(
        isDefault,
        name
    )
}
