/*
 * Turns a deserialized sorting group, a type string plus optional service strings, into the domain
 * SortingGroup. Each service string is matched to a SortingGroupService exactly and by prefix,
 * with UNKNOWN results dropped.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableServices

import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.enumerations.presentation.SortingGroupService.Companion.toMapSortingGroupService
import com.pellavan.app.enumerations.presentation.SortingGroupService.Companion.toMapStartWithAndSortingGroupService
import com.pellavan.app.enumerations.presentation.SortingGroupType.Companion.toSortingGroupType
import com.pellavan.app.shared.booking.domain.entity.availableServices.SortingGroup
import kotlinx.serialization.Serializable

@Serializable
data class SortingGroupDto(
    val type: String,
    val services: List<String>?
) {
    companion object {
        // Known services by exact match, then by prefix match, without UNKNOWN entries or duplicates
        fun List<String>.toMap(): List<SortingGroupService> {
            // Exact-match results come before prefix-match ones, and distinct keeps the first
            // occurrence, so a string matching both ways yields one entry at its exact-match
            // position.
            return (map { it.toMapSortingGroupService() }
                .filter { it != SortingGroupService.UNKNOWN }
                    +
                    map { it.toMapStartWithAndSortingGroupService() }
                        .filter { it != SortingGroupService.UNKNOWN }
                    ).distinct()
        }
    }

    fun toSortingGroup(): SortingGroup {
        return SortingGroup(
            type = type.toSortingGroupType(),
            services = services?.toMap() ?: emptyList()
        )
    }
}
