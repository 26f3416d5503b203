package com.pellavan.app.base.tools.models

import kotlinx.serialization.Serializable

/** A booking feature switched on or off in the booking settings (Remote Config bookingSettings). */
@Serializable
data class Feature(
    val name: String,
    val isActive: Boolean,
)
