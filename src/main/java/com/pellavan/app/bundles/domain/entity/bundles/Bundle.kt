package com.pellavan.app.bundles.domain.entity.bundles

import com.pellavan.app.enumerations.presentation.BundleType

/** A package (bundle) one journey of a basket can take, with its regular and VivaFan prices. */
data class Bundle(
    val bundleKey: String?,
    val bundleType: BundleType,
    val bundleTypeName: String?,
    val journeyKey: String?,
    val price: Price?,
    val originalPrice: Price?,
    val vivaFanPrice: Price?,
    val upsellTo: List<String>,
    val includedServiceOptions: List<Service>,
    val notifications: List<Notification>
) {
    data class Service(val ssrCode: String?, val name: String?)
    data class Notification(val code: String?, val description: String?)
}
