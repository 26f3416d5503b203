/*
 * Turns one row map from a Contentful insurance detail entry into a DTO, then into a domain
 * InsuranceDetailRow, and hands each column map to InsuranceRowColumnDto for the same two steps.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.pellavan.app.contentful.data.data_source.common.getObjectAsList
import com.pellavan.app.contentful.domain.entity.InsuranceDetailRow

data class InsuranceDetailRowDto(
    val rowNumber: Double,
    val columns: List<InsuranceRowColumnDto>
) {
    /**
     * rowNumber is truncated by toInt, so 2.0 gives row 2, and the columns keep their source
     * order.
     */
    fun toInsuranceDetailRow(): InsuranceDetailRow {
        return InsuranceDetailRow(
            rowNumber = rowNumber.toInt(),
            columns = columns.map { it.toInsuranceRowColumn() }
        )
    }

    companion object {
        /**
         * A missing rowNumber falls back to 0.0, but a missing columns key makes getValue throw;
         * when getObjectAsList returns null the row has no columns.
         */
        fun toInsuranceDetailRowColumnDto(map: Map<String, Any>): InsuranceDetailRowDto {
            return InsuranceDetailRowDto(
                rowNumber = map.getOrDefault("rowNumber", 0.0) as Double,
                columns = (map.getValue("columns")
                    .getObjectAsList()
                    ?.map {
                        InsuranceRowColumnDto.toInsuranceRowColumnDto(
                            it ?: emptyMap()
                        )
                    } ?: emptyList())
            )
        }
    }
}
