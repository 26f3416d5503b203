/*
 * Carries a serializable preference payload with a code, a value and an editable flag. It copies
 * these either into the domain PreferenceDetail or into a PreferenceDetailEntity row.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.PreferenceDetail
import com.pellavan.app.database.custom_types.PreferenceType
import com.pellavan.app.database.entities.profile.PreferenceDetailEntity
import kotlinx.serialization.Serializable

@Serializable
data class PreferenceDetailDto(
    val isEditable: Boolean,
    val code: String?,
    val value: String?,
) {
    fun toPreferenceDetail(): PreferenceDetail {
        return PreferenceDetail(
            isEditable = isEditable,
            code = code,
            value = value
        )
    }

    /**
     * The caller must pass parentId and type, because the payload holds neither. They fill the
     * row's parentId and preferenceType fields.
     */
    fun toDbEntity(parentId: String, type: PreferenceType): PreferenceDetailEntity {
        return PreferenceDetailEntity(
            isEditable = isEditable,
            code = code,
            value = value,
            preferenceType = type,
            parentId = parentId
        )
    }
}
