/*
 * A label with an id, a description and a required LabelType.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.LabelType

data class Label(
    val labelId: String?,
    val description: String?,
    val type: LabelType
)
