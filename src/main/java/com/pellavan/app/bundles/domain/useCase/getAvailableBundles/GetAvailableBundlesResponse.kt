/*
 * Holds the list of bundles returned by the available-bundles lookup.
 */
package com.pellavan.app.bundles.domain.useCase.getAvailableBundles

import com.pellavan.app.bundles.domain.entity.bundles.Bundle

data class GetAvailableBundlesResponse(
    val bundles: List<Bundle>,
)
