/*
 * Deserializes a remote criteria record whose fields all default to null, and converts it to the
 * domain Criteria.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model.dto

import com.pellavan.app.passengers.domain.model.Criteria
import kotlinx.serialization.Serializable

@Serializable
data class CriteriaDto(
    val relatedField: String? = null,
    val relatedFieldValues: List<String>? = null,
    val operator: String? = null
) {
    /**
     * Copies each field across unchanged, so a missing value stays null.
     */
    fun toCriteria(): Criteria {
        return Criteria(
            relatedField = relatedField,
            relatedFieldValues = relatedFieldValues,
            operator = operator
        )
    }
}
