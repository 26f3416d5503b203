package com.pellavan.app.remote_config.domain.usecase.fetch_remote_config

import com.pellavan.app.enumerations.presentation.ConfigurationFlags

/**
 * The whole object is handed to the repository as-is, an empty list included.
 */
data class UpdateVersionConfigParams(val resourcesToUpdate: List<ConfigurationFlags>)
