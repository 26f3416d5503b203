package com.pellavan.app.passengers.domain.model

/** A group applies when relatedField's value is (or is not, by operator) one of relatedFieldValues. */
data class Criteria(
    val relatedField: String?,
    val relatedFieldValues: List<String>?,
    val operator: String?
)
