/*
 * Deserializable carrier for an unavailability code and message, converted one-to-one into the
 * domain UnavailableCause.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.UnavailableCause
import kotlinx.serialization.Serializable

@Serializable
data class UnavailableCauseDto(
    val code: String?,
    val message: String?,
) {
    /**
     * Both fields pass through as they are, so a null code or message stays null.
     */
    fun toUnavailableCause(): UnavailableCause {
        return UnavailableCause(
            code = this.code,
            message = this.message,
        )
    }
}
