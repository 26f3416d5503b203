package com.pellavan.app.passengers.domain.model

import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.passengers.domain.model.customTypes.FieldType

/** A group of fields (passport, visa, destination address) and its own rule. */
data class GroupRule(
    val fieldRules: List<FieldRule>,
    val inputValidationType: InputValidationType,
    val type: FieldType,
    val criteria: List<Criteria>
)
