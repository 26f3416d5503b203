/*
 * Decodes a remote tax entry with every field nullable, and maps it to the domain Tax.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.shared.search.domain.model.Tax
import kotlinx.serialization.Serializable

@Serializable
data class TaxDto(
    val amount: PriceDto?,
    val code: String?,
    val description: String?,
    val country: String?
) {
    /**
     * A null amount stays null rather than failing the conversion; the other fields are copied as
     * they are.
     */
    fun toDomainEntity(): Tax = Tax(
        amount = amount?.toDomainEntity(),
        code = code,
        description = description,
        country = country
    )
}
