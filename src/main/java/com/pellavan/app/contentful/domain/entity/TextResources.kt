package com.pellavan.app.contentful.domain.entity

/**
 * The copies and messages a screen asked for, handed over once they are loaded.
 */
data class TextResources(
    val copies: List<Copy> = emptyList(),
    val messages: List<Message> = emptyList()
)
