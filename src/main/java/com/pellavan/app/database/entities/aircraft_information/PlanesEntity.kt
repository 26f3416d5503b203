package com.pellavan.app.database.entities.aircraft_information

import java.util.UUID

/** An aircraft of the fleet (table planes). */
data class PlanesEntity(
    val image: String,
    val specsType: String,
    val registration: String,
    val id: String = UUID.randomUUID().toString()
)
