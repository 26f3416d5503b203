/*
 * Result of adding bundles, where `requiredProcessPayment` is false unless set.
 */
package com.pellavan.app.bundles.domain.useCase.addBundles

data class AddBundlesResponse(
    val requiredProcessPayment: Boolean = false
)
