package com.pellavan.app.database.entities

import com.pellavan.app.database.custom_types.ContentType

/** The tag and content type of a CMS entry; the copy, message, alert, service and item group rows hang off it (table parent_type). */
data class ParentType(
    val id: String,
    val tag: String,
    val type: ContentType
)
