package com.pellavan.app.shared.booking.domain.useCase.changeServices

import com.pellavan.app.shared.booking.domain.entity.changeServices.Service

/** The service options to add to the basket ([services]) and to take out of it. */
data class ChangeServicesParams(
    val basketId: String,
    val services: List<Service>? = null,
    val servicesToRemove: List<Service>? = null,
)
