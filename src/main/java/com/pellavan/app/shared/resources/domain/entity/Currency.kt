/*
 * Currency value type; fromDbEntity builds one by copying the database row's code, culture code
 * and symbol field for field.
 */
package com.pellavan.app.shared.resources.domain.entity

import com.pellavan.app.database.entities.currencies.CurrencyEntity

data class Currency(
    val code: String,
    val cultureCode: String,
    val symbol: String
) {
    companion object {
        fun fromDbEntity(entity: CurrencyEntity) = Currency(entity.code, entity.cultureCode, entity.symbol)
    }
}
