package com.pellavan.app.base.tools.models

import kotlinx.serialization.Serializable

/** The FORCE_UPGRADE Remote Config value. */
@Serializable
data class ForceUpgradeConfiguration(
    val showUpgradeDialog: Boolean? = null,
)
