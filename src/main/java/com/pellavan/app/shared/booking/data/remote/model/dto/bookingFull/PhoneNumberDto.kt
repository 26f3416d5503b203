/*
 * Holds a booking's five optional phone numbers as serialized data and maps them field by field
 * into the domain PhoneNumber.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.PhoneNumber
import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberDto(
    val other: String?,
    val home: String?,
    val work: String?,
    val mobile: String?,
    val fax: String?,
) {
    /**
     * Copies each value unchanged, so nulls and unvalidated strings pass straight into the domain
     * object.
     */
    fun toPhoneNumber(): PhoneNumber =
        PhoneNumber(
            other = other,
            home = home,
            work = work,
            mobile = mobile,
            fax = fax,
        )
}
