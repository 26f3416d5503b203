package com.pellavan.app.newContentful.domain.usecase.jsonBundles

/**
 * Which benefits of the JSON bundles to keep: those shown on [bundleView], for a route between
 * [countriesRoute], for [accountType] and, when given, for the flow named by [flowModifier].
 */
data class FetchContentfulBundlesParams(
    val bundleView: String,
    val countriesRoute: List<String> = emptyList(),
    val accountType: Any? = null,
    val flowModifier: FlowModifier? = null
) {
    /** A flow that changes which benefits apply (its name in the CMS is [stringVal]). */
    data class FlowModifier(val stringVal: String)
}
