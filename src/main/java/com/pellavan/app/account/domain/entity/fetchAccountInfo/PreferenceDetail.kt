/*
 * Maps one stored preference row into a domain code and value pair that carries its own edit flag.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.PreferenceDetailEntity

data class PreferenceDetail(
    val isEditable: Boolean,
    val code: String?,
    val value: String?,
) {
    companion object {
        /**
         * Code and value stay nullable and are not defaulted, so callers must handle a missing
         * code or value.
         */
        fun toDomainEntity(dbEntity: PreferenceDetailEntity) =
            PreferenceDetail(
                isEditable = dbEntity.isEditable,
                code = dbEntity.code,
                value = dbEntity.value
            )
    }
}
