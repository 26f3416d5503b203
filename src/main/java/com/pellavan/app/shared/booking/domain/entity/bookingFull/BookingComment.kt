/*
 * A booking comment: its text, its creation date kept as a string, and its type.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.BookingCommentType

data class BookingComment(
    val createdDate: String?,
    val text: String?,
    val type: BookingCommentType
)
