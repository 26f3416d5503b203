/*
 * Maps fare types to icon drawables, resolves nullable fare types to a definite value, and
 * rewrites one baggage SSR code.
 */
package com.pellavan.app.resources.presentation.extensions

import com.pellavan.app.enumerations.presentation.BaggageType
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.resources.R

fun FareType.getIconResource(): Int =
    when (this) {
        FareType.VZ -> R.drawable.ic_fare_zero
        FareType.VL -> R.drawable.ic_fare_light
        FareType.VB -> R.drawable.ic_fare_extra
        FareType.VS -> R.drawable.ic_fare_smart
        FareType.VP -> R.drawable.ic_fare_smart
        else -> R.drawable.ic_fare_zero
    }

/**
 * VC takes the bundle's fare type; null, or VC with a null bundle or null mapping, gives UNKNOWN.
 */
fun FareType?.getSafeFareType(bundleType: BundleType?): FareType {
    return when (this) {
        FareType.VC -> bundleType?.toFareType() ?: FareType.UNKNOWN
        null -> FareType.UNKNOWN
        else -> this
    }
}

fun FareType.getCorrectSsrCode(ssrCode: String?): String? {
    val fareTypes =
        listOf(FareType.VZ, FareType.VS)
    val baggageType = BaggageType.VAAK.toString()
    // Only a VAAK code under VZ or VS becomes VAAK_15; anything else, null included, passes
    // through unchanged.
    return if (ssrCode != baggageType || !fareTypes.contains(this)) ssrCode else BaggageType.VAAK_15.toString()
}
