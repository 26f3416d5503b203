/*
 * Carries a seat as decoded by kotlinx.serialization and turns it into either the domain Seat or
 * the database SeatBoardingEntity. Both mappings convert the brand and type strings through the
 * same enum lookups and copy column, row and seat number from the nested identifier.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import com.pellavan.app.boardingPass.domain.entity.Seat
import com.pellavan.app.database.entities.boardingPass.SeatBoardingEntity
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.SeatType
import com.pellavan.app.extension.empty
import kotlinx.serialization.Serializable

@Serializable
internal data class SeatDto(
    val brand: String?,
    val identifier: IdentifierDto,
    val type: String
) {
    fun toDomainModel(): Seat {
        return Seat(
            brand = BrandType.toBrandType(brand),
            type = SeatType.toSeatType(type),
            column = identifier.column,
            row = identifier.row,
            seatNumber = identifier.seatNumber
        )
    }

    fun toDbEntity(): SeatBoardingEntity {
        return SeatBoardingEntity(
            brand = BrandType.toBrandType(brand),
            type = SeatType.toSeatType(type),
            column = identifier.column,
            row = identifier.row,
            seatNumber = identifier.seatNumber
        )
    }

    companion object {
        /**
         * Has a custom getter, so each access builds a new entity with UNKNOWN enums, an empty
         * column, row 0 and no seat number.
         */
        val seatBoardingDefault: SeatBoardingEntity
            get() = SeatBoardingEntity(
                brand = BrandType.UNKNOWN,
                type = SeatType.UNKNOWN,
                column = String.empty,
                row = 0,
                seatNumber = null
            )
    }
}
