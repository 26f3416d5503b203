/*
 * Maps a serialized infant-rule payload to the domain InfantRule, converting each notification,
 * field-group rule and field rule through that element DTO's own mapper.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model.dto

import com.pellavan.app.passengers.domain.model.InfantRule
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InfantRuleDto(
    @SerialName("notifications")
    val notifications: List<NotificationsDto>?,
    @SerialName("fieldGroupRules")
    val fieldGroupRuleDto: List<FieldGroupRuleDto>?,
    @SerialName("fieldRules")
    val fieldRules: List<FieldRuleDto>?
) {
    fun toInfantRule(): InfantRule {
        // A null list becomes an empty list, so InfantRule never receives null for its three
        // collections; map keeps the element order.
        return InfantRule(
            notifications = notifications?.map { it.toNotification() } ?: listOf(),
            fieldGroupRules = fieldGroupRuleDto?.map { it.toGroupRule() } ?: listOf(),
            fieldRules = fieldRules?.map { it.toFieldRule() } ?: listOf()
        )
    }
}
