package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.pellavan.app.contentful.data.data_source.common.getObjectAsList
import com.pellavan.app.contentful.domain.entity.InsuranceDetail
import com.pellavan.app.contentful.domain.entity.InsuranceDetailRow
import com.pellavan.app.extension.empty

data class InsuranceDetailDto(
    val code: String,
    val numberOfColumns: Double,
    val rows: List<InsuranceDetailRowDto>
) {
    fun toInsuranceDetail(): InsuranceDetail {
        // Fractional row numbers are truncated by toInt, so 2.7 counts as row 2.
        val rowNumbers = rows.map { it.rowNumber.toInt() }
        // Row numbers from 1 to the highest row number that have no row get an empty placeholder row
        val missingRows = (1..(rowNumbers.maxOrNull() ?: 0)).toList().filter { !rowNumbers.contains(it) }
        // The range runs to the highest row number: rows 1, 3 and 4 give 1..4,
        // so row 2 gets a placeholder and the result is 1, 2, 3, 4.
        val insuranceDetailRows = missingRows.map { InsuranceDetailRow(it, emptyList()) }

        return InsuranceDetail(
            code,
            numberOfColumns.toInt(),
            (rows.map { it.toInsuranceDetailRow() } + insuranceDetailRows).sortedBy { it.rowNumber }
        )
    }

    companion object {
        /**
         * Missing "code" and "numberOfColumns" fall back to defaults, but "rows" must be present
         * because getValue throws otherwise. A null list gives no rows.
         */
        fun toInsuranceDetailsDto(map: Map<String, Any>): InsuranceDetailDto {
            return InsuranceDetailDto(
                code = map.getOrDefault("code", String.empty) as String,
                numberOfColumns = map.getOrDefault("numberOfColumns", 0.0) as Double,
                rows = (map.getValue("rows")
                    .getObjectAsList()
                    ?.map {
                        InsuranceDetailRowDto.toInsuranceDetailRowColumnDto(
                            it ?: emptyMap()
                        )
                    } ?: emptyList())
            )
        }
    }
}
