/*
 * Wraps the extras of a basket, which may be null.
 */
package com.pellavan.app.shared.booking.domain.useCase.getAvailableServices

import com.pellavan.app.shared.booking.domain.entity.availableServices.AvailableServicesData

data class GetAvailableServicesResponse(
    val data: AvailableServicesData?
)
