/*
 * Wraps the configuration flags whose resources should be updated.
 */
package com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig

import com.pellavan.app.enumerations.presentation.ConfigurationFlags

data class UpdateVersionConfigParams(val resourcesToUpdate: List<ConfigurationFlags>)
