/*
 * A contact's phone numbers by kind, each one nullable.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class PhoneNumber(
    val other: String?,
    val home: String?,
    val work: String?,
    val mobile: String?,
    val fax: String?
)
