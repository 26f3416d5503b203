package com.pellavan.app.contentful.presentation.extension

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.extension.empty

/**
 * The text of the copy whose tag equals [tag] (matched verbatim); the empty string when the list
 * has no such copy or its text is null.
 */
fun List<Copy>.setCopyByTag(tag: String): String =
    firstOrNull { it.tag == tag }?.text ?: String.empty

/** [setCopyByTag] called with the list as first argument. */
@JvmName("setCopyByTagIn")
fun setCopyByTag(copies: List<Copy>, tag: String): String = copies.setCopyByTag(tag)

/**
 * The rich-text (HTML) version of the copy whose tag equals [tag]; the empty string when absent.
 */
fun List<Copy>.setHtmlByTag(tag: String): String =
    firstOrNull { it.tag == tag }?.html ?: String.empty
