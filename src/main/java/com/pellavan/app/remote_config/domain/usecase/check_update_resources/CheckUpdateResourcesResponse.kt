package com.pellavan.app.remote_config.domain.usecase.check_update_resources

import com.pellavan.app.remote_config.data.data_source.remote.model.dto.FlagsToUpdate

/**
 * Wraps a data-layer DTO, so this domain result depends on the remote model.
 */
data class CheckUpdateResourcesResponse(
	val flagsToUpdate: FlagsToUpdate
)
