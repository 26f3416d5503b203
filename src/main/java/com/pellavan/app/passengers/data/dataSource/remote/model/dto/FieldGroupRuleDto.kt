/*
 * Turns a deserialized field-group rule into the domain GroupRule, mapping each nested field rule
 * and criterion through their own converters and turning the raw strings into InputValidationType
 * and FieldType.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.passengers.domain.model.GroupRule
import com.pellavan.app.passengers.domain.model.customTypes.FieldType
import kotlinx.serialization.Serializable

@Serializable
data class FieldGroupRuleDto(
    val fieldRules: List<FieldRuleDto>?,
    val inputValidationType: String,
    val name: String?,
    val criteria: List<CriteriaDto>,
) {
    fun toGroupRule(): GroupRule {
        // A null fieldRules becomes an empty list, but criteria has no such fallback.
        return GroupRule(
            fieldRules = fieldRules?.map { it.toFieldRule() } ?: emptyList(),
            inputValidationType = InputValidationType.toInputValidationType(inputValidationType),
            type = FieldType.toFieldType(name),
            criteria = criteria.map { it.toCriteria() },
        )
    }
}
