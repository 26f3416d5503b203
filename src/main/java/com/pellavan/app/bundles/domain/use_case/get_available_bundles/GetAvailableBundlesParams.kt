package com.pellavan.app.bundles.domain.use_case.get_available_bundles

/**
 * Passed unchanged to the repository; unlike AddBundlesParams, it has no isVivaFan flag.
 */
data class GetAvailableBundlesParams(
    val basketId: String,
)
