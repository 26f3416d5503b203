package com.pellavan.app.database.entities

import java.util.UUID

/** One line of a fare package description (table package_fare). */
data class PackageFareEntity(
    val fareType: String,
    val itemTypeFare: String,
    val fareTopText: String,
    val text: String,
    val id: String = UUID.randomUUID().toString()
)
