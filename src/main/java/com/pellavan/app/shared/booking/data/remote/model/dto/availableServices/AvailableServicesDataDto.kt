/*
 * Carries the available-services payload, with its service, special-assistance, transport and
 * sorting-group lists and a currency code, and converts it into the domain AvailableServicesData
 * in one step.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableServices

import com.pellavan.app.shared.booking.domain.entity.availableServices.AvailableServicesData
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a null value decodes without error.
 */
@Serializable
data class AvailableServicesDataDto(
    val services: List<ServiceDto>?,
    val specialAssistanceServices: List<SpecialAssistanceServiceDto>?,
    val transportServices: List<TransportServiceDto>?,
    val currencyCode: String?,
    val sortingGroups: List<SortingGroupDto>?
) {
    /**
     * A null list stays null rather than becoming empty. Each element is mapped by its own DTO
     * converter in the same order, and the currency code is passed through unchanged.
     */
    fun toAvailableServicesData(): AvailableServicesData {
        return AvailableServicesData(
            services = services?.map { it.toService() },
            specialAssistanceServices = specialAssistanceServices?.map { it.toSpecialAssistanceService() },
            transportServices = transportServices?.map { it.toTransportService() },
            currencyCode = currencyCode,
            sortingGroups = sortingGroups?.map { it.toSortingGroup() }
        )
    }
}
