/*
 * Describes one aircraft type's specifications as text fields and is built from its database
 * entity.
 */
package com.pellavan.app.contentful.domain.entity.aircraftInformation

import com.pellavan.app.database.entities.aircraft_information.PlaneSpecsEntity

data class PlaneSpecs(
    val note: String,
    val type: String,
    val speed: String,
    val altitude: String,
    val capacity: String,
    val manufacturer: String
) {
    companion object {
        /**
         * All six fields are Strings passed by position, so their order must match the
         * constructor: note, type, speed, altitude, capacity, manufacturer.
         */
        fun fromDbEntity(specs: PlaneSpecsEntity): PlaneSpecs {
            return PlaneSpecs(
                specs.note,
                specs.type,
                specs.speed,
                specs.altitude,
                specs.capacity,
                specs.manufacturer
            )
        }
    }
}
