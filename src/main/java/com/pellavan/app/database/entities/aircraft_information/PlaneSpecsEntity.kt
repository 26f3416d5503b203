package com.pellavan.app.database.entities.aircraft_information


/** The specs of an aircraft type (table plane_specs). */
data class PlaneSpecsEntity(
    val type: String,
    val note: String,
    val speed: String,
    val altitude: String,
    val capacity: String,
    val manufacturer: String
)
