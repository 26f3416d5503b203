/*
 * Serializable holder for five optional phone numbers, created either with every number null or by
 * copying each number across from a PhoneNumberParam.
 */
package com.pellavan.app.passengers.data.dataSource.remote.service.request

import com.pellavan.app.passengers.domain.useCase.savePassengers.PhoneNumberParam
import kotlinx.serialization.Serializable

@Serializable
internal data class PhoneNumbersDto(
    val fax: String? = null,
    val home: String? = null,
    val mobile: String? = null,
    val other: String? = null,
    val work: String? = null
) {
    companion object {
        fun defaultValue() = PhoneNumbersDto()
        /**
         * Copies each field to the one of the same name, so a number missing from the param stays
         * null here.
         */
        fun toPhoneNumbersDto(p: PhoneNumberParam) = PhoneNumbersDto(
            fax = p.fax,
            home = p.home,
            mobile = p.mobile,
            other = p.other,
            work = p.work
        )
    }
}
