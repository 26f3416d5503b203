/*
 * Holds a serialized status string and amount due, and converts them into either the domain Tua or
 * the database TuaEntity.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.booking.TuaEntity
import com.pellavan.app.enumerations.presentation.TuaStatus
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Tua
import kotlinx.serialization.Serializable

@Serializable
data class TuaDto(
    val status: String,
    val amountDue: PriceDto
) {
    fun toTua() = Tua(
        status = TuaStatus.toTuaStatus(status),
        amountDue = amountDue.toPrice()
    )

    /**
     * Both mappers parse status through TuaStatus.toTuaStatus, but this one stores only
     * amountDue.amount rather than the full price.
     */
    fun toDBEntity() = TuaEntity(
        status = TuaStatus.toTuaStatus(status),
        amount = amountDue.amount
    )
}
