package com.pellavan.app.database.entities


/** A CMS message (table message_entity); its tag is the parent row's. */
data class MessageEntity(
    val parentId: String,
    val id: String = parentId,
    val type: String,
    val title: String?,
    val text: String?,
    val displayColor: String?,
    val badgeColor: String? = null,
    val customBadgeColor: String? = null,
    val callToAction: CallActionEntity? = null
)
