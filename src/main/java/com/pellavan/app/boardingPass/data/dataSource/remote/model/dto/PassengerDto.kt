/*
 * Holds one passenger decoded from a serialized remote response and maps it to either a domain
 * Passenger or a database BoardingPassengerEntity, passing the same six values in the same order
 * to both.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import com.pellavan.app.boardingPass.domain.entity.Passenger
import com.pellavan.app.database.entities.boardingPass.BoardingPassengerEntity
import com.pellavan.app.extension.toPascalCase
import kotlinx.serialization.Serializable

@Serializable
data class PassengerDto(
    val customerNumber: String?,
    val dateOfBirth: String?,
    val firstName: String?,
    val gender: String?,
    val isoFirstName: String?,
    val isoLastName: String?,
    val lastName: String?,
    val passengerKey: String?,
    val type: String?
) {
    /**
     * The names are joined with a space, and a null part prints as the text "null": isoFirstName
     * null with isoLastName "LEE" gives "null LEE".
     */
    fun toDomainEntity(): Passenger {
        return Passenger(
            customerNumber,
            type,
            "${firstName?.toPascalCase()} ${lastName?.toPascalCase()}",
            "$isoFirstName $isoLastName",
            gender,
            passengerKey
        )
    }

    fun toDbEntity(): BoardingPassengerEntity {
        return BoardingPassengerEntity(
            customerNumber,
            type,
            "${firstName?.toPascalCase()} ${lastName?.toPascalCase()}",
            "$isoFirstName $isoLastName",
            gender,
            passengerKey
        )
    }
}
