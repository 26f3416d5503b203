/*
 * Deserialized Tua payload; toTua maps the raw status string through TuaStatusType and converts
 * amountDue with its own toPrice.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.Tua
import com.pellavan.app.enumerations.presentation.TuaStatusType
import kotlinx.serialization.Serializable

@Serializable
data class TuaDto(
    val status: String,
    val amountDue: PriceDto,
) {
    fun toTua(): Tua {
        return Tua(
            status = TuaStatusType.toTuaStatusType(status),
            amountDue = amountDue.toPrice()
        )
    }
}
