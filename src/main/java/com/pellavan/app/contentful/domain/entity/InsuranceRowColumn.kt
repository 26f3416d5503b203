/*
 * One table cell: its column number, a font type for display, and text that may be null.
 */
package com.pellavan.app.contentful.domain.entity

import com.pellavan.app.enumerations.presentation.TextFontType

data class InsuranceRowColumn(
    val type: TextFontType,
    val number: Int,
    val value: String?
)
