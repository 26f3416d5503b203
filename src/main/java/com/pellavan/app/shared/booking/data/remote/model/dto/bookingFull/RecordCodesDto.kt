/*
 * Deserializes a booking's record codes and maps a list of them to domain RecordCode values, one
 * per element, in the same order.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.RecordCode
import com.pellavan.app.shared.booking.domain.entity.bookingFull.enums.BookingSystemCodeType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.enums.OwningSystemCodeType
import kotlinx.serialization.Serializable

@Serializable
data class RecordCodesDto(
    val bookingSystemCode: String?,
    val owningSystemCode: String?,
    val recordCode: String?
) {
    companion object {
        /**
         * Declared inside the companion, so callers outside this class need it in scope, for
         * example via an import of RecordCodesDto.Companion.toRecordCodes.
         */
        fun List<RecordCodesDto>.toRecordCodes(): List<RecordCode> =
            map {
                // A null recordCode becomes an empty string; both nullable system codes go
                // unchanged to each enum's toSystemCode.
                RecordCode(
                    BookingSystemCodeType.toSystemCode(it.bookingSystemCode),
                    OwningSystemCodeType.toSystemCode(it.owningSystemCode),
                    it.recordCode.orEmpty()
                )
            }
    }
}
