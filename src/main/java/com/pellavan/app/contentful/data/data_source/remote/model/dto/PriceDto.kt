/*
 * Builds a price from a Contentful CDA entry's amount, currency code and optional original amount
 * fields.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.contentful.java.cda.CDAEntry

data class PriceDto(
    val amount: Double,
    val currencyCode: String,
    val originalAmount: Double?
) {
    companion object {
        /**
         * amount accepts any Number and is widened, so an integer 12 becomes 12.0.
         */
        fun toPriceDto(entry: CDAEntry): PriceDto {
            return PriceDto(
                amount = entry.getField<Number>("amount").toDouble(),
                currencyCode = entry.getField("currencyCode"),
                originalAmount = entry.getField("originalAmount")
            )
        }
    }
}
