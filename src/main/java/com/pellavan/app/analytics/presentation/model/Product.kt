package com.pellavan.app.analytics.presentation.model

import android.os.Bundle

/**
 * A product reported in an e-commerce event. Callers name its id and price either id/price or
 * productId/productPrice; each pair is read as one.
 */
data class Product(
    val id: String? = null,
    val price: Double? = null,
    val productId: String? = null,
    val productPrice: Double? = null,
    val quantity: Double = 1.0,
    val description: String? = null,
    val affiliation: String? = null,
    val paymentType: String? = null,
    val screenName: String? = null,
) {
    /** Firebase's item bundle. */
    fun toBundle() = Bundle().apply {
        putString("item_id", id ?: productId)
        putDouble("price", price ?: productPrice ?: 0.0)
        putDouble("quantity", quantity)
        description?.let { putString("item_name", it) }
        affiliation?.let { putString("affiliation", it) }
        paymentType?.let { putString("payment_type", it) }
    }
}
