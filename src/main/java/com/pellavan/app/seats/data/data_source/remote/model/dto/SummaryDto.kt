/*
 * Carries a seat summary decoded with kotlinx.serialization and turns it into the domain Summary.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.seats.domain.model.Summary
import kotlinx.serialization.Serializable

@Serializable
data class SummaryDto(
    val availableBreakdown: List<AvailableBreakdownDto>,
    val availableCount: Int,
    val blockedCount: Int,
    val capacity: Int,
    val reservedCount: Int,
) {
    /**
     * Arguments are positional, so their order must match Summary's constructor rather than the
     * field order declared here.
     */
    fun toDomainModel() = Summary(
        capacity,
        availableCount,
        reservedCount,
        blockedCount,
        availableBreakdown.map { it.toDomainModel() } ,
    )
}
