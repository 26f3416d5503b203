package com.pellavan.app.database.entities

import java.util.UUID

/** An image of a CMS group, service or banner (table media_entity). */
data class MediaEntity(
    val url: String,
    val title: String?,
    val itemGroupId: String? = null,
    val serviceId: String? = null,
    val carouselId: String? = null,
    val mediaId: String = UUID.randomUUID().toString()
)
