package com.pellavan.app.shared.booking.domain.useCase.addGuestFee

import com.pellavan.app.enumerations.presentation.GuestFeeCodeType

/** Whether the guest fee was added to the basket or waived. */
data class AddGuestFeeResult(
    val status: GuestFeeCodeType
)
