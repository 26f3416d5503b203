/*
 * A voucher's keys, dates, currency, amount and available value, type, status and holder name.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.ConfigurationType

/**
 * type and status are raw strings, while configurationType is an enum. amount and available are
 * both bookingFull.Price.
 */
data class Voucher(
    val createdDate: String?,
    val voucherKey: String?,
    val expirationDate: String?,
    val currencyCode: String?,
    val reference: String?,
    val amount: Price,
    val type: String?,
    val configurationType: ConfigurationType,
    val status: String?,
    val available: Price,
    val firstName: String?,
    val lastName: String?,
    val personKey: String?,
    val voucherIssuanceKey: String?
)
