package com.pellavan.app.passengers.domain.model

import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.passengers.domain.model.customTypes.FieldType

/** Whether one form field is required, optional or blocked. */
data class FieldRule(
    val defaultValue: String?,
    val inputValidationType: InputValidationType,
    val type: FieldType
)
