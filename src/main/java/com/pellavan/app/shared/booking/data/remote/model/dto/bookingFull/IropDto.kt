package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.booking.BookingIropEntity
import com.pellavan.app.enumerations.presentation.IropEventType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingIrop
import kotlinx.serialization.Serializable

/** Entidad que almacena la información de las **razones de una modificación** hecha sobre un vuelo
 *
 * [ruleCode] - Es el código de la razón de un vuelo modificado.*/
@Serializable
data class IropDto(val iropEvent:String?, val journeys:List<IropJourneyDto>?,val ruleCode:String?) {

    /**
     * Maps to the database row for bookingId; journeys is not stored here, only the event type and
     * ruleCode.
     */
    fun toDBEntity(bookingId:String): BookingIropEntity {
        val type = IropEventType.toIropEventType(iropEvent)
        return BookingIropEntity(
            bookingId,
            type,
            ruleCode
        )
    }

    /**
     * BookingIrop takes ruleCode first, then the type, unlike the entity's order.
     */
    fun toBookingIrop() : BookingIrop {
        return BookingIrop(
            ruleCode, IropEventType.toIropEventType(iropEvent)
        )
    }
}
