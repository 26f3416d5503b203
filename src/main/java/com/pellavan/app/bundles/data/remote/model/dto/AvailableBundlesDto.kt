/*
 * kotlinx.serialization models for the available-bundles reply; bundles may be null.
 */
package com.pellavan.app.bundles.data.remote.model.dto

import kotlinx.serialization.Serializable

/** {"data":{"bundles":[...]}} */
@Serializable
data class AvailableBundlesResponseDto(val data: AvailableBundlesDto)

@Serializable
data class AvailableBundlesDto(val bundles: List<BundleDto>?)
