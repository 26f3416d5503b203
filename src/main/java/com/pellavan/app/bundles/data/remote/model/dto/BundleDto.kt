/*
 * Holds one bundle decoded by kotlinx.serialization; every property is nullable, so callers must
 * handle null values before use.
 */
package com.pellavan.app.bundles.data.remote.model.dto

import kotlinx.serialization.Serializable

/**
 * Both the lists and their elements are nullable, so consumers must check each entry as well as
 * each list.
 */
@Serializable
data class BundleDto(
    val bundleKey: String?,
    val bundleType: String?,
    val bundleTypeName: String?,
    val journeyKey: String?,
    val price: PriceDto?,

    val originalPrice: PriceDto?,
    val vivaFanPrice: PriceDto?,
    val upsellTo: List<String?>?,
    val includedServiceOptions: List<ServiceDto?>?,
    val notifications: List<BundleNotificationDto?>?
)
