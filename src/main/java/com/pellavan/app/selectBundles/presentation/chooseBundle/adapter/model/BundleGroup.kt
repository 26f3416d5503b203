package com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.model

import com.pellavan.app.bundles.domain.entity.bundles.Bundle
import com.pellavan.app.enumerations.presentation.BundleType

/**
 * Equality compares the type, the whole bundle list and the two flags, which drives diffing.
 * isSelected marks the group chosen in the bundle chooser; isLocked the one already bought.
 */
data class BundleGroup(
    val bundleType: BundleType,
    val bundlesByJourney: List<Bundle>,
    val isSelected: Boolean = false,
    val isLocked: Boolean = false
)
