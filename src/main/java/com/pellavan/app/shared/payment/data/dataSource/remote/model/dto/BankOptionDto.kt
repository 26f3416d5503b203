/*
 * Holds a serialized bank option and converts it into the domain BankOption, mapping each
 * installment.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.BankOption
import kotlinx.serialization.Serializable

@Serializable
data class BankOptionDto(
    val bankName: String?,
    val installments: List<InstallmentDto>?,
) {
    /**
     * A null installments list stays null rather than becoming empty.
     */
    internal fun toBankOption(): BankOption =
        BankOption(
            bankName = bankName,
            installments = installments?.map { it.toInstallment() },
        )
}
