/*
 * Pairs a service entity with an optional media entity that may be null.
 */
package com.pellavan.app.database.entities.relationships

import com.pellavan.app.database.entities.MediaEntity
import com.pellavan.app.database.entities.ServiceEntity

data class ServiceWithMedia(
    val service: ServiceEntity,
    val media: MediaEntity?
)
