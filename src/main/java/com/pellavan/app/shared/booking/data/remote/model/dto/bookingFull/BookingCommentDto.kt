/*
 * Holds a booking comment as decoded by kotlinx.serialization and maps it to the domain
 * BookingComment.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.BookingCommentType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingComment
import kotlinx.serialization.Serializable

@Serializable
data class BookingCommentDto(
    val createdDate: String?,
    val text: String?,
    val type: String
) {
    /**
     * Copies createdDate and text unchanged, nulls included; only the required type string is
     * converted, into a BookingCommentType.
     */
    fun toBookingComment(): BookingComment {
        return BookingComment(
            createdDate = this.createdDate,
            text = this.text,
            type = BookingCommentType.toBookingCommentType(this.type)
        )
    }
}
