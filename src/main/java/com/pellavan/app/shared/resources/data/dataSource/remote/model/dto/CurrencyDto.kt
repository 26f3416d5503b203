/*
 * Serializable currency record (code, culture code and symbol) that converts into the
 * CurrencyEntity database type.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.currencies.CurrencyEntity
import kotlinx.serialization.Serializable

@Serializable
data class CurrencyDto(
    val code: String,
    val cultureCode: String,
    val symbol: String
) {
    /**
     * Copies all three fields unchanged into a new CurrencyEntity, with no conversion or
     * validation.
     */
    fun toDbEntity(): CurrencyEntity = CurrencyEntity(
        code = code,
        cultureCode = cultureCode,
        symbol = symbol
    )
}
