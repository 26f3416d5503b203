/*
 * Deserialized infant from the remote boarding-pass data, mapped either to the domain Infant or to
 * the stored BoardingPassInfantEntity by identical name-joining rules.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import com.pellavan.app.boardingPass.domain.entity.Infant
import com.pellavan.app.database.entities.boardingPass.BoardingPassInfantEntity
import com.pellavan.app.extension.toPascalCase
import kotlinx.serialization.Serializable

@Serializable
data class InfantDto (
    val firstName: String?,
    val lastName: String?,
    val isoFirstName: String?,
    val isoLastName: String?,
    val dateOfBirth: String?
) {
    /**
     * Joins first and last name with one space; only the display pair goes through toPascalCase,
     * while the iso names stay exactly as received.
     */
    fun toDomainEntity(): Infant {
        return Infant(
            fullName = firstName?.toPascalCase() + " " + lastName?.toPascalCase(),
            isoFullName = isoFirstName + " " + isoLastName
        )
    }

    fun toDbEntity(): BoardingPassInfantEntity {
        return BoardingPassInfantEntity(
            fullName = firstName?.toPascalCase() + " " + lastName?.toPascalCase(),
            isoFullName = isoFirstName + " " + isoLastName
        )
    }
}
