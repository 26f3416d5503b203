/*
 * Success result of the resource-update check, wrapping a FlagsToUpdate data-layer DTO.
 */
package com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources

import com.pellavan.app.remoteConfig.data.dataSource.remote.model.dto.FlagsToUpdate

data class CheckUpdateResourcesResponse(
	val flagsToUpdate: FlagsToUpdate
)
