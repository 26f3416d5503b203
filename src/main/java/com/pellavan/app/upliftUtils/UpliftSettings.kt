package com.pellavan.app.upliftUtils

import kotlinx.serialization.Serializable

/** Remote Config's UPLIFT_SETTINGS: the conditions for offering pay monthly (off unless it says enabled). */
@Serializable
data class UpliftSettings(val isEnabled: Boolean = false)
