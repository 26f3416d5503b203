/*
 * Decodes an optional points total and converts it into the domain PointsEarned.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.PointsEarned
import kotlinx.serialization.Serializable

@Serializable
data class PointsEarnedDto(
    val totalPointsEarned: Int?
) {
    /**
     * A null total becomes 0 here.
     */
    fun toPointsEarned(): PointsEarned {
        return PointsEarned(
            totalPointsEarned = totalPointsEarned ?: 0
        )
    }
}
