package com.pellavan.app.contentful.domain.entity

import com.pellavan.app.enumerations.presentation.DisplayColorType

/**
 * One CMS message (alerts, errors, notices), found by its [tag].
 */
data class Message(
    val id: String,
    val tag: String,
    val type: String,
    val title: String?,
    val text: String?,
    val displayColor: DisplayColorType? = null,
    val callToAction: CallToAction? = null
)
