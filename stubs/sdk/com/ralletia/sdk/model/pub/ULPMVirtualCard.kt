// Stands in for the pay-monthly (Uplift-style) SDK's virtual card, com.ralletia.sdk.model.pub.ULPMVirtualCard,
// which no registry serves: the one-time card a pay-monthly checkout hands back to pay the booking with.
package com.ralletia.sdk.model.pub

data class ULPMVirtualCard(
    val cardNumber: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvv: String,
    val cardType: String,
)
