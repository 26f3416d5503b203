/*
 * Carries a bundle key and journey key, serialized under those property names.
 */
package com.pellavan.app.bundles.data.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class BundleAddDto(
    val bundleKey: String,
    val journeyKey: String,
)
