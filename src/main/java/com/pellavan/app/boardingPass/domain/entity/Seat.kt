/*
 * A boarding-pass seat: brand, type, string column, integer row and an optional seat number.
 */
package com.pellavan.app.boardingPass.domain.entity

import com.pellavan.app.database.entities.boardingPass.SeatBoardingEntity
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.SeatType

data class Seat(val brand: BrandType, val type: SeatType, val column: String, val row: Int, val seatNumber: String?) {
    companion object {
        /**
         * A field-for-field copy of SeatBoardingEntity, in constructor order.
         */
        fun fromDb(entity: SeatBoardingEntity) = Seat(entity.brand, entity.type, entity.column, entity.row, entity.seatNumber)
    }
}
