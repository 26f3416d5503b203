/*
 * A special-assistance service on offer, known only by SSR code and name.
 */
package com.pellavan.app.shared.booking.domain.entity.availableServices

data class SpecialAssistanceService(
    val ssrCode: String?,
    val name: String?
)
