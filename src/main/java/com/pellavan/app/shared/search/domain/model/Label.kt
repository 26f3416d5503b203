/*
 * Holds a fare label's id, description and type; any of them may be null.
 */
package com.pellavan.app.shared.search.domain.model

data class Label(
    val labelId: String?,
    val description: String?,
    val type: String?,
)
