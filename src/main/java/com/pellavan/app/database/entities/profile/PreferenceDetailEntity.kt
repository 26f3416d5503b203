package com.pellavan.app.database.entities.profile

import com.pellavan.app.database.custom_types.PreferenceType
import java.util.UUID

/** One notification or general preference (table preference_detail_entity). */
data class PreferenceDetailEntity(
    val id: String = UUID.randomUUID().toString(),
    val isEditable: Boolean,
    val code: String?,
    val value: String?,
    val preferenceType: PreferenceType,
    val parentId: String,
)
