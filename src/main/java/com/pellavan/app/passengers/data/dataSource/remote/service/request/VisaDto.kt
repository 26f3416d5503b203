/*
 * Request shape for a visa, serialized with property names as JSON keys; number and issuedBy are
 * sent as documentNumber and issueCountry.
 */
package com.pellavan.app.passengers.data.dataSource.remote.service.request

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.passengers.domain.useCase.savePassengers.VisaParam
import kotlinx.serialization.Serializable

@Serializable
data class VisaDto(
    val documentNumber: String?,
    val expireDate: String?,
    val issueCountry: String?,
) {
    companion object {
        /** The expiry date is read in the UI language's order and sent as yyyy-MM-dd. */
        fun VisaParam.toVisaDto(language: String): VisaDto = VisaDto(
            documentNumber = number,
            expireDate = if (language == "en-US") {
                // Only exactly "en-US" takes this branch: "03/04/2030" becomes 2030-03-04, and a
                // null date stays null.
                expireDate?.toDateFormat("MM/dd/yyyy")?.toStringFormat("yyyy-MM-dd")
            } else {
                // Any other tag, even "en-us" in lower case, reads day first, so "03/04/2030"
                // becomes 2030-04-03.
                expireDate?.toDateFormat("dd/MM/yyyy")?.toStringFormat("yyyy-MM-dd")
            },
            issueCountry = issuedBy,
        )
    }
}
