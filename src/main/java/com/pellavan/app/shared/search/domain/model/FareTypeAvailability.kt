/*
 * Describes which bundle types a fare type offers, along with its name, upsell list and included
 * services. The bundle list is never null.
 */
package com.pellavan.app.shared.search.domain.model

import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType

data class FareTypeAvailability(
    val fareType: FareType,
    val fareTypeName: String?,
    val upsellTo: List<String>?,
    val includedServices: List<String>?,
    val bundleTypeAvailability: List<BundleType>,
)
