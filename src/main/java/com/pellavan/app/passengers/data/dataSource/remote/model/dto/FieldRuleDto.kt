/*
 * Holds one field's deserialized rule and converts it to a domain FieldRule;
 * FieldGroupRuleDto.toGroupRule calls this for each fieldRules entry.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.passengers.domain.model.FieldRule
import com.pellavan.app.passengers.domain.model.customTypes.FieldType
import kotlinx.serialization.Serializable

@Serializable
data class FieldRuleDto(
    val defaultValue: String?,
    val inputValidationType: String,
    val name: String?,
) {

    /**
     * defaultValue passes through unchanged, null included; both strings use the same converters
     * as the group mapper.
     */
    fun toFieldRule(): FieldRule {
        return FieldRule(
            defaultValue = defaultValue,
            inputValidationType = InputValidationType.toInputValidationType(inputValidationType),
            type = FieldType.toFieldType(name),
        )
    }
}
