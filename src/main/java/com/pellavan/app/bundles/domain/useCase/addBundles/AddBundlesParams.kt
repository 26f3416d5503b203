/*
 * Input for adding bundles: `basketId` is nullable and reassignable, unlike the other fields.
 */
package com.pellavan.app.bundles.domain.useCase.addBundles

import com.pellavan.app.bundles.domain.entity.bundles.Bundle

data class AddBundlesParams(
    var basketId: String?,
    val bundles: List<Bundle>,
    val isVivaFan: Boolean
)
