/*
 * Serializable request body for a passenger's passport, built from a PassportParam by rewriting
 * its expiry date as a year-month-day string.
 */
package com.pellavan.app.passengers.data.dataSource.remote.service.request

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassportParam
import kotlinx.serialization.Serializable

@Serializable
data class PassportDto(
    val birthCountry: String?,
    val documentNumber: String?,
    val expireDate: String?,
    val issueCountry: String?,
) {
    companion object {
        fun toPassportDto(param: PassportParam, language: String): PassportDto {
            // Only the exact "en-US" tag reads the date month-first, so "03/04/2030" becomes
            // "2030-03-04"; any other language reads it day-first, giving "2030-04-03".
            val expireDateFormatted = if (language == "en-US") {
                // A null date, or null from either conversion step, leaves expireDate null.
                param.expireDate?.toDateFormat("MM/dd/yyyy")?.toStringFormat("yyyy-MM-dd")
            } else {
                param.expireDate?.toDateFormat("dd/MM/yyyy")?.toStringFormat("yyyy-MM-dd")
            }
            // Param number maps to documentNumber and issuedBy to issueCountry.
            return PassportDto(
                birthCountry = param.birthCountry,
                documentNumber = param.number,
                expireDate = expireDateFormatted,
                issueCountry = param.issuedBy,
            )
        }
    }
}
