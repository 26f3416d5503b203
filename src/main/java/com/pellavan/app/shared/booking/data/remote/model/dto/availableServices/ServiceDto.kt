/*
 * Decodes one available-service entry from serialized data and converts it into the domain
 * Service, with its nested options converted along with it.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableServices

import com.pellavan.app.enumerations.presentation.SelectionType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One property reads a differently cased serialized key, and selectionType, options and
 * perPassengerSelection are non-null.
 */
@Serializable
data class ServiceDto(
    val code: String?,
    val name: String?,
    val category: String?,
    @SerialName("includedWithHsbcCobrand") val includedWithHsbcCoBrand: Boolean?,
    val limit: Int?,
    val selectionType: String,
    val options: List<OptionDto>,
    val perPassengerSelection: Boolean,
) {
    /**
     * A null co-brand flag becomes false, and every option receives this service's code, even when
     * it is null.
     */
    fun toService() = Service(
        code = code,
        name = name,
        category = category,
        includedWithHsbcCoBrand = includedWithHsbcCoBrand ?: false,
        limit = limit,
        selectionType = SelectionType.toSelectionType(selectionType),
        options = options.map { it.toOption(code = code) },
        perPassengerSelection = perPassengerSelection,
    )
}
