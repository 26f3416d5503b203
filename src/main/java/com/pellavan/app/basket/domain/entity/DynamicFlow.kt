package com.pellavan.app.basket.domain.entity

/** The funnel's steps, in order, and the one the basket is on. */
data class DynamicFlow(
    val currentStep: String?,
    val steps: List<Step>
)
