package com.pellavan.app.basket.domain.entity

data class Step(
    val name: String?,
    val isOptional: Boolean
)
