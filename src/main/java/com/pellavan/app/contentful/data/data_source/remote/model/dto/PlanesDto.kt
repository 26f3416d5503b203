/*
 * Holds one aircraft's image, specs type and registration, and copies these three values unchanged
 * into either a database PlanesEntity or a domain Planes object.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.pellavan.app.contentful.domain.entity.aircraftInformation.Planes
import com.pellavan.app.database.entities.aircraft_information.PlanesEntity

data class PlanesDto(
    val image: String,
    val specsType: String,
    val registration: String
) {
    fun toDbEntity(): PlanesEntity {
        return PlanesEntity(
            image = image, specsType = specsType, registration = registration
        )
    }
    fun toPlanes(): Planes{
        return Planes(
            image = image, specsType = specsType, registration = registration
        )
    }

    /**
     * Key names spelled exactly like the three properties.
     */
    companion object{
        const val IMAGE = "image"
        const val SPECS_TYPE = "specsType"
        const val REGISTRATION = "registration"

    }
}
