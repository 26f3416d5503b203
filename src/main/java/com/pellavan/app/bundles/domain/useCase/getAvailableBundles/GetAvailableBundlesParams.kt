/*
 * Input for the available-bundles lookup: the basket to query.
 */
package com.pellavan.app.bundles.domain.useCase.getAvailableBundles

data class GetAvailableBundlesParams(
    val basketId: String,
)
