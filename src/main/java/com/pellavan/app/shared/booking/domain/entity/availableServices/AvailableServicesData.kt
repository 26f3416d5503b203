package com.pellavan.app.shared.booking.domain.entity.availableServices

/** The extras a basket can add: services with their options, special assistance, ground transport, and how to group them. */
data class AvailableServicesData(
    val services: List<Service>?,
    val specialAssistanceServices: List<SpecialAssistanceService>?,
    val transportServices: List<TransportService>?,
    val currencyCode: String?,
    val sortingGroups: List<SortingGroup>?
)
