/*
 * Groups the remote contact, infant and passenger rule sets into one serializable record, and any
 * of the three may be null.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class DataDto(
    val contactsRules: List<ContactsRuleDto>?,
    val infantRules: InfantRuleDto?,
    val passengersRules: List<PassengersRuleDto>?
)
