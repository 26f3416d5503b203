package com.pellavan.app.checkIn.presentation.boardingPass.adapter.model

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData

/** The texts and booking every boarding-pass card reads. */
data class BoardingPassAdapterParams(
    val copies: List<Copy>,
    val messages: List<Message>,
    val bookingData: BookingData?,
    val enableZeroAlertByRemote: Boolean,
)
