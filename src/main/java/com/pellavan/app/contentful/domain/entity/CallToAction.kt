package com.pellavan.app.contentful.domain.entity

/**
 * A link in the CMS: where it goes ([url]), how it opens ([target]) and its label ([text]).
 */
data class CallToAction(
    val url: String? = null,
    val target: String? = null,
    val text: String? = null
)
