package com.pellavan.app.bookingPayment.presentation.fareSummary.adapter.model

import com.pellavan.app.enumerations.presentation.FareSummaryTextType

/** One line of the fare summary: its text, its kind (VIVA_FAN lines only for a Viva Fan fare) and icon. */
data class FareSummaryData(val text: String, val textType: FareSummaryTextType?, val iconUrl: String)
