/*
 * Describes one aircraft by image, specs type and registration, and is built from its database
 * entity.
 */
package com.pellavan.app.contentful.domain.entity.aircraftInformation

import com.pellavan.app.database.entities.aircraft_information.PlanesEntity

data class Planes(
    val image: String,
    val specsType: String,
    val registration: String
) {
    companion object {
        /**
         * All three fields are Strings passed by position, so reordering the constructor
         * parameters would swap values without a compile error.
         */
        fun fromDbEntity(plane: PlanesEntity): Planes {
            return Planes(
                plane.image,
                plane.specsType,
                plane.registration
            )
        }
    }
}
