package com.pellavan.app.contentful.presentation.extension

import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.extension.empty

/**
 * The text of the message whose tag equals [tag]; the empty string when absent.
 */
fun List<Message>.setMessageByTag(tag: String): String =
    firstOrNull { it.tag == tag }?.text ?: String.empty

/** [setMessageByTag] called with the list as first argument. */
@JvmName("setMessageByTagIn")
fun setMessageByTag(messages: List<Message>, tag: String): String = messages.setMessageByTag(tag)

/**
 * The title of the message whose tag equals [tag]; the empty string when absent.
 */
fun List<Message>.setMessageTitleByTag(tag: String): String =
    firstOrNull { it.tag == tag }?.title ?: String.empty
