/*
 * Input to the resource-update check: the configuration flags to examine.
 */
package com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources

import com.pellavan.app.enumerations.presentation.ConfigurationFlags

data class CheckUpdateResourcesParams(
	val flagTypes: List<ConfigurationFlags>
)
