package com.pellavan.app.fares.domain.entity

import java.util.Date

/** The lowest fare of one departure day, with its VivaFan price. */
data class Fare(
    val date: Date,
    val amount: Double,
    val vivaFanAmount: Double
)
