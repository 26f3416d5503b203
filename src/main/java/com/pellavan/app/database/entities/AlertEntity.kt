package com.pellavan.app.database.entities


/** A CMS alert (table alert_entity). */
data class AlertEntity(
    val parentId: String,
    val id: String = parentId,
    val displayType: String,
    val urgency: String,
    val title: String,
    val message: String,
    val url: String?
)
