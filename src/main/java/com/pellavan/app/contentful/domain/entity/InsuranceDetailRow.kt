/*
 * One table row: its row number and the column cells it holds.
 */
package com.pellavan.app.contentful.domain.entity

data class InsuranceDetailRow(
    val rowNumber: Int,
    val columns: List<InsuranceRowColumn>
)
