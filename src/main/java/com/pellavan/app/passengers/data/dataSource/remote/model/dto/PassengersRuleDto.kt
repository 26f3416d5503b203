/*
 * Converts the serialized passenger rule payload into the domain PassengerRule. Each nullable list
 * becomes an empty list when it is absent, and passengerKey passes through unchanged, so it is the
 * only field that can stay null.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model.dto

import com.pellavan.app.passengers.domain.model.PassengerRule
import kotlinx.serialization.Serializable

@Serializable
data class PassengersRuleDto(
    val fieldGroupRules: List<FieldGroupRuleDto>?,
    val fieldRules: List<FieldRuleDto>?,
    val notifications: List<NotificationsDto>?,
    val passengerKey: String?,
    val prefillSources: List<PrefillSourceDto>?,
) {
    /**
     * Each nested DTO converts itself. A null list and an empty list both produce emptyList().
     */
    fun toPassengerRule() = PassengerRule(
        fieldGroupRules = fieldGroupRules?.map {
            it.toGroupRule()
        } ?: emptyList(),
        fieldRules = fieldRules?.map {
            it.toFieldRule()
        } ?: emptyList(),
        notifications = notifications?.map {
            it.toNotification()
        } ?: emptyList(),
        passengerKey = passengerKey,
        prefillSources = prefillSources?.map {
            it.toPrefillSource()
        } ?: emptyList()
    )
}
