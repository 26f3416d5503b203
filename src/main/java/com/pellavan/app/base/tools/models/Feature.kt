package com.pellavan.app.base.tools.models

import kotlinx.serialization.Serializable

/** One named toggle of the booker configuration (Remote Config bookingSettings). */
@Serializable
data class Feature(
    val name: String,
    val isActive: Boolean
)
