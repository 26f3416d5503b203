/*
 * A tax entry of the basket's travel: type and status enums with an optional description.
 */
package com.pellavan.app.basket.domain.entity

import com.pellavan.app.enumerations.presentation.StatusType
import com.pellavan.app.enumerations.presentation.TaxInformationType
import com.pellavan.app.enumerations.presentation.TaxStatusType

data class TaxInformation(
    val type: TaxInformationType,
    val status: TaxStatusType,
    val description: String?
)
