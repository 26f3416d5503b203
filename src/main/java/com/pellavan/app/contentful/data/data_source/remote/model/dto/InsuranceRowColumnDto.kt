/*
 * Reads one column map of an insurance detail row into a DTO and converts it to a domain
 * InsuranceRowColumn, resolving the type string through TextFontType.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.pellavan.app.contentful.domain.entity.InsuranceRowColumn
import com.pellavan.app.enumerations.presentation.TextFontType
import com.pellavan.app.extension.empty

data class InsuranceRowColumnDto(
    val type: String,
    val number: Double,
    val value: String?
) {
    /**
     * number is truncated by toInt, so 3.0 gives column 3.
     */
    fun toInsuranceRowColumn() : InsuranceRowColumn {
        return InsuranceRowColumn(
            type = TextFontType.toTextFontType(type),
            number = number.toInt(),
            value = value
        )
    }

    companion object {
        /**
         * Missing type and number fall back to an empty string and 0.0, but the value key must be
         * present or getValue throws; a non-string value is kept as its toString text.
         */
        fun toInsuranceRowColumnDto(map: Map<String, Any>): InsuranceRowColumnDto {
            return InsuranceRowColumnDto(
                type = map.getOrDefault("type", String.empty) as String,
                number = map.getOrDefault("number", 0.0) as Double,
                value = map.getValue("value")?.toString()
            )
        }
    }
}
