package com.pellavan.app.database.entities

import java.util.UUID

/** A class of service that ZIPP availability maps to a fare type (table availability_zipp). */
data class AvailabilityZIPPEntity(
    val fareType: String,
    val classOfService: String,
    val id: String = UUID.randomUUID().toString()
)
