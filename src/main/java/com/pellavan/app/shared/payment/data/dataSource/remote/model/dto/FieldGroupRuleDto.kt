/*
 * Holds a serializable group of field rules from the remote source and converts it to the domain
 * FieldGroupRule. The conversion resolves the validation type string through
 * InputValidationType.toInputValidationType and hands each nested FieldRuleDto to its own
 * toFieldRule.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.shared.payment.domain.entity.FieldGroupRule
import kotlinx.serialization.Serializable

@Serializable
data class FieldGroupRuleDto(
    val name: String?,
    val inputValidationType: String,
    val fieldRules: List<FieldRuleDto>?,
) {
    internal fun toFieldGroupRule(): FieldGroupRule {
        return FieldGroupRule(
            name = name,
            inputValidationType = InputValidationType.toInputValidationType(this.inputValidationType),
            fieldRules = this.fieldRules?.map {
                // A null fieldRules list stays null instead of becoming empty, and present entries
                // keep their order.
                it.toFieldRule()
            },
        )
    }
}
