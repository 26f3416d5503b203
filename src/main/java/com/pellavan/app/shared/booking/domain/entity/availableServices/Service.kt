/*
 * An offered service with its options. Its limit may be null here, while each Option carries a
 * required Int limit.
 */
package com.pellavan.app.shared.booking.domain.entity.availableServices

import com.pellavan.app.enumerations.presentation.SelectionType

data class Service(
    val code: String?,
    val name: String?,
    val category: String?,
    val includedWithHsbcCoBrand: Boolean,
    val limit: Int?,
    val selectionType: SelectionType,
    val options: List<Option>,
    val perPassengerSelection: Boolean
)
