/*
 * Carries one serializable field rule from the remote source and converts it to the domain
 * FieldRule, copying name and defaultValue through unchanged, nulls included.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.shared.payment.domain.entity.FieldRule
import kotlinx.serialization.Serializable

@Serializable
data class FieldRuleDto(
    val name: String?,
    val inputValidationType: String,
    val defaultValue: String?,
) {
    internal fun toFieldRule(): FieldRule {
        // Only inputValidationType is transformed, from its wire string into an
        // InputValidationType value, the same way as for the group.
        return FieldRule(
            name = this.name,
            inputValidationType = InputValidationType.toInputValidationType(this.inputValidationType),
            defaultValue = this.defaultValue,
        )
    }
}
