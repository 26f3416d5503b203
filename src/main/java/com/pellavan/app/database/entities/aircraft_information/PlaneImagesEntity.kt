package com.pellavan.app.database.entities.aircraft_information


/** The image of an aircraft (table plane_images). */
data class PlaneImagesEntity(
    val name: String,
    val url: String
)
