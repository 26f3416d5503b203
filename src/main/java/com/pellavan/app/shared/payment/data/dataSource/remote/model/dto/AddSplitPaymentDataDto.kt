/*
 * Serializable split-payment data: the remaining amount to pay plus an optional voucher, which may
 * be null.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class AddSplitPaymentDataDto(
    val leftToPay: PriceDto,
    val voucher: VoucherDto?
)
