/*
 * Input for adding bundles: the target basket, the bundles, and the isVivaFan flag.
 */
package com.pellavan.app.bundles.domain.use_case.add_bundles

import com.pellavan.app.bundles.domain.entity.bundles.Bundle

data class AddBundlesParams(
    val basketId: String,
    val bundles: List<Bundle>,
    val isVivaFan: Boolean
)
