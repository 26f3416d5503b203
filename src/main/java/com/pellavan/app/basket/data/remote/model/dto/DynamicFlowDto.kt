/*
 * Decodes a step flow from JSON and maps it, step by step, to the domain DynamicFlow.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.DynamicFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicFlowDto(
    @SerialName("currentStep") val currentStep: String?,
    @SerialName("steps") val steps: List<StepDto>
) {

    /**
     * Steps keep their list order, and an empty list yields no steps.
     */
    fun toDynamicFlow() = DynamicFlow(
        currentStep = currentStep,
        steps = steps.map { it.toStep() }
    )
}
