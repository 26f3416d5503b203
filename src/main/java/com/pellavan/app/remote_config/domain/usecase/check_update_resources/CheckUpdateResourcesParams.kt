package com.pellavan.app.remote_config.domain.usecase.check_update_resources

import com.pellavan.app.enumerations.presentation.ConfigurationFlags

/**
 * The repository gets this list as given; nothing here filters or deduplicates it.
 */
data class CheckUpdateResourcesParams(
	val flagTypes: List<ConfigurationFlags>
)
