/*
 * Reads one insurance entry in which every field is nullable, and turns it into the domain
 * InsuranceData by replacing null strings and a null option list with empty values.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableInsurances

import com.pellavan.app.extension.orFalse
import com.pellavan.app.shared.booking.domain.entity.getAvailableInsurances.InsuranceData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InsuranceDto(
    @SerialName("code") val code: String?,
    @SerialName("name") val name: String?,
    @SerialName("selectionType") val selectionType: String?,
    @SerialName("perPassengerSelection") val perPassengerSelection: Boolean?,
    @SerialName("options") val options: List<InsuranceOptionDto>?
) {
    /**
     * Each option receives the raw code, which may still be null, not the emptied string; a null
     * options list yields an empty list.
     */
    internal fun toInsuranceData(): InsuranceData {
        return InsuranceData(
            code = code.orEmpty(),
            name = name.orEmpty(),
            selectionType = selectionType.orEmpty(),
            perPassengerSelection = perPassengerSelection.orFalse(),
            options = options?.map { it.toInsuranceOption(code) }.orEmpty()
        )
    }
}
