package com.pellavan.app.search.presentation.farePackage.adapter.model

import com.pellavan.app.bundles.domain.entity.bundles.Bundle
import com.pellavan.app.enumerations.presentation.BundleType

/**
 * Equality compares the type and the whole bundle list, which drives diffing.
 */
data class BundleGroup(
    val bundleType: BundleType,
    val bundlesByJourney: List<Bundle>
)
