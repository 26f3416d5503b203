/*
 * One insurance option for a journey, segment and passenger, with its price, coverage and timing
 * limits. Every field is required.
 */
package com.pellavan.app.shared.booking.domain.entity.getAvailableInsurances

/**
 * Nothing here checks the ranges of coverage, the percentages or the time limits.
 */
data class InsuranceOption(
    val code: String,
    val ssrCode: String,
    val name: String,
    val journeyKey: String,
    val segmentKey: String,
    val passengerKey: String,
    val price: InsurancePrice,
    val coverage: Double,
    val coveragePercentage: Double,
    val serviceCap: Double,
    val maxHoursBeforeDeparture: Int,
    val minMinutesDelay: Int,
    val expiration: String
)
