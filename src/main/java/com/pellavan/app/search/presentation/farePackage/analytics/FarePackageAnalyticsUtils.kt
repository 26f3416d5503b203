package com.pellavan.app.search.presentation.farePackage.analytics

import android.os.Bundle
import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.search.presentation.flightResults.analytics.getItemId
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.bundles.domain.entity.bundles.Bundle as FareBundle

/** The products of the fare packages (bundles) a journey offers. */
object FarePackageAnalyticsUtils {

    /** One product per bundle of the journey: the journey's item id, the bundle as its variant and its price. */
    fun getViewModalityProducts(journey: Journey, bundles: List<FareBundle>): List<Bundle> =
        bundles.mapIndexed { index, bundle ->
            fillAnalyticsParams(
                itemId = getItemId(journey),
                itemName = "Flight ticket",
                itemCategory = "Modality",
                itemVariant = bundle.bundleType.toString(),
                price = bundle.price?.amount ?: 0.0,
                index = index
            )
        }
}
