package com.pellavan.app.database.entities.booking

import java.util.UUID

/** One text of the Cuba travel modal, by code (table cuba_modal_entity). */
data class CubaModalEntity(
    val code: String,
    val description: String,
    val id: String = UUID.randomUUID().toString()
)
