package com.pellavan.app.shared.booking.domain.useCase.changeServices

/** The basket whose services changed. */
data class ChangeServicesResponse(
    val basketId: String
)
