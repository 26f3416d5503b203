/*
 * Deserializable voucher amounts, redeemed and remaining, copied field for field into the domain
 * Voucher.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Voucher
import kotlinx.serialization.Serializable

@Serializable
data class VoucherDto(
    val redeemedAmount: Double,
    val remainingAmount: Double
) {
    /**
     * The amounts pass unchanged, with no rounding, sign check or check on their sum.
     */
    internal fun toVoucherEntity() =
        Voucher(
            redeemedAmount = redeemedAmount,
            remainingAmount = remainingAmount
        )
}
