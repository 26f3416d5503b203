/*
 * Names the services that belong under one sorting group type. Both fields are enum-typed and
 * required.
 */
package com.pellavan.app.shared.booking.domain.entity.availableServices

import com.pellavan.app.enumerations.presentation.SortingGroupType
import com.pellavan.app.enumerations.presentation.SortingGroupService

data class SortingGroup(
    val type: SortingGroupType,
    val services: List<SortingGroupService>
)
