/*
 * Holds what one bundles view holder needs: the bundle group, trip and bundle base prices,
 * optional content and copy, currency, recommended fare, fan and Doters flags, and a callback
 * taking a bundle type and whether it is selected.
 */
package com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.model

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.newContentful.domain.models.ContentfulBundle
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency

data class BundlesViewHolderParams(
    val bundleGroup: BundleGroup,
    val basePriceTrip: Double,
    val faresInformation: List<ContentfulBundle>?,
    val copiesFares: List<Copy>,
    val currency: Currency?,
    val recommendedFareType: FareType?,
    val basePriceBundle: Double,
    var isVivaFanSelected: Boolean,
    val isVivaFanAvailable: Boolean,
    val userHasDoters: Boolean,
    val bundleSelectAction: (BundleType, isSelected: Boolean) -> Unit,
)
