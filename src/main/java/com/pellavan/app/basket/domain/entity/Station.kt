/*
 * A basket station: its type enum plus nullable code, name and country.
 */
package com.pellavan.app.basket.domain.entity

import com.pellavan.app.enumerations.presentation.StationType

data class Station(
    val type: StationType,
    val code: String?,
    val name: String?,
    val countryCode: String?
)
