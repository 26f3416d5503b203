package com.pellavan.app.contentful.domain.entity

/**
 * One CMS text, found by its [tag]: [text] is the plain text, [html] the rich-text version.
 */
data class Copy(
    val id: String,
    val tag: String,
    val text: String?,
    val html: String? = null,
    val type: String? = null,
    val collection: String? = null
) {
    /** The rich text when the CMS gives one, else the plain text. */
    val htmlOrText: String get() = html.takeUnless { it.isNullOrBlank() } ?: text.orEmpty()
}
