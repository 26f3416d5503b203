/*
 * Decodes one installment plan from JSON, reading the fee from the feeAmount key, and maps it to
 * the domain Installment together with its converted fee.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Installment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallmentDto(
    val months: Int,
    @SerialName("feeAmount") val fee: FeeDto,
){

    internal fun toInstallment() = Installment(
        months = months,
        fee = fee.toFee(),
    )
}
