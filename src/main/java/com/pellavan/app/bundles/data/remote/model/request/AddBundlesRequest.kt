/*
 * Serializable request carrying a basketId, the BundleAddDto list to add and the isVivaFan flag,
 * none of which may be null.
 */
package com.pellavan.app.bundles.data.remote.model.request

import com.pellavan.app.bundles.data.remote.model.dto.BundleAddDto
import kotlinx.serialization.Serializable

@Serializable
data class AddBundlesRequest(
    val basketId: String,
    val bundles: List<BundleAddDto>,
    val isVivaFan: Boolean
)
