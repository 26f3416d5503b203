/*
 * A name for an update; the title is optional and is sent as text.
 */
package com.pellavan.app.account.domain.entity.updateAccountInfo

import com.pellavan.app.enumerations.presentation.TitleType

data class Name(
    val firstName: String,
    val lastName: String,
    val title: TitleType?,
)
