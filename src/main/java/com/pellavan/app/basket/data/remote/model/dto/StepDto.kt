/*
 * Decodes a step from serialized data; toStep copies its nullable name and required isOptional
 * flag into the domain Step.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.Step
import kotlinx.serialization.Serializable

@Serializable
data class StepDto(
    val name: String?,
    val isOptional: Boolean,
) {
    fun toStep() = Step(
        name = name,
        isOptional = isOptional
    )
}
