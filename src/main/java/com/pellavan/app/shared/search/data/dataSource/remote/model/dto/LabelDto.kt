package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.shared.search.domain.model.Label
import kotlinx.serialization.Serializable

@Serializable
data class LabelDto(
    val labelId: String?,
    val description: String?,
    val type: String?,
) {
    /**
     * Copies all three fields unchanged, nulls included; nothing is checked or given a default.
     */
    fun toDomainEntity() =
        Label(
            labelId = this.labelId,
            description = this.description,
            type = this.type,
        )
}
