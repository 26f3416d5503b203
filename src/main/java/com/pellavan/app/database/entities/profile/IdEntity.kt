package com.pellavan.app.database.entities.profile

/** An outside id of the account (table id_entity). */
data class IdEntity(
    val id: String,
    val type: String,
    val customerNumber: String,
)
