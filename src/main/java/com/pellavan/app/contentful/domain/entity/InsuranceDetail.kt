/*
 * Holds an insurance table as a code plus numbered rows of columns.
 */
package com.pellavan.app.contentful.domain.entity

data class InsuranceDetail(
    val code: String,
    val numberOfColumns: Int,
    val rows: List<InsuranceDetailRow>
)
