/*
 * Holds six text attributes of an aircraft specification and copies them field for field into
 * either a PlaneSpecsEntity for storage or the domain PlaneSpecs model.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.pellavan.app.contentful.domain.entity.aircraftInformation.PlaneSpecs
import com.pellavan.app.database.entities.aircraft_information.PlaneSpecsEntity

data class PlaneSpecsDto(
    val note: String,
    val type: String,
    val speed: String,
    val altitude: String,
    val capacity: String,
    val manufacturer: String
) {
    /**
     * Values pass through exactly as given, with no defaults or conversion, so empty strings reach
     * storage unchanged.
     */
    fun toDbEntity(): PlaneSpecsEntity = PlaneSpecsEntity(
        note = this.note,
        type = this.type,
        speed = this.speed,
        altitude = this.altitude,
        capacity = this.capacity,
        manufacturer = this.manufacturer
    )

    fun toPlaneSpecs(): PlaneSpecs = PlaneSpecs(
        note = this.note,
        type = this.type,
        speed = this.speed,
        altitude = this.altitude,
        capacity = this.capacity,
        manufacturer = this.manufacturer
    )

    companion object {
        // String constants that spell the six property names.
        const val NOTE = "note"
        const val TYPE = "type"
        const val SPEED = "speed"
        const val ALTITUDE = "altitude"
        const val CAPACITY = "capacity"
        const val MANUFACTURER = "manufacturer"

    }
}
