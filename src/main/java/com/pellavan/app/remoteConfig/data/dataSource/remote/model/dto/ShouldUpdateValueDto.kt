package com.pellavan.app.remoteConfig.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.ConfigurationFlags

/** Whether the stored version of one catalog is behind Remote Config's. */
data class ShouldUpdateValueDto(
    val flagType: ConfigurationFlags,
    val shouldUpdateResource: Boolean,
)
