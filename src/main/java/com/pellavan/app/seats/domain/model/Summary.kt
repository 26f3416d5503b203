/*
 * A seat map's seat counts, with available seats broken down by brand.
 */
package com.pellavan.app.seats.domain.model

data class Summary(
    val capacity: Int,
    val availableCount: Int,
    val reservedCount: Int,
    val blockedCount: Int,
    val availableBreakdown: List<SummaryBreakdown>
)
