/*
 * Holds one payment reference's display values as strings. barCodeUrl alone is nullable and
 * defaults to null, so callers may omit it.
 */
package com.pellavan.app.paymentReference.presentation.model

internal data class ReferencePageModel(
    val reference: String,
    val expirationDate: String,
    val imagesStores: ArrayList<String>,
    val barCodeUrl: String? = null,
    val payableAmount: String,
    val currency: String,
    val currencySymbol: String,
    val copyLabelDate: String,
    val copyVivaName: String
)
