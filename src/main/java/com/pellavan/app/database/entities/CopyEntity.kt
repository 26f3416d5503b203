package com.pellavan.app.database.entities


/** A CMS copy (table copy_entity); its tag is the parent row's. */
data class CopyEntity(
    val parentId: String,
    val id: String = parentId,
    val collection: String? = null,
    val text: String?,
    val html: String?,
    val type: String?
)
