/*
 * Converts a remotely received contact rule into the domain ContactRule. toContactRule turns the
 * string codes into enums and maps each nested DTO list through that DTO's own converter.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.ContactType
import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.passengers.domain.model.ContactRule
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three lists are nullable and the two string codes are not, so conversion only has to cover
 * missing lists.
 */
@Serializable
data class ContactsRuleDto(
    @SerialName("contactType")
    val contactType: String,
    @SerialName("fieldGroupRules")
    val fieldGroupRules: List<FieldGroupRuleDto>?,
    @SerialName("fieldRules")
    val fieldRules: List<FieldRuleDto>?,
    @SerialName("inputValidationType")
    val inputValidationType: String,
    @SerialName("notifications")
    val notifications: List<NotificationsDto>?
) {
    /**
     * Each null list becomes an empty list, so ContactRule never gets a null list. Element order
     * is kept.
     */
    fun toContactRule() =
        ContactRule(
            contactType = ContactType.toContactType(contactType),
            fieldGroupRules = fieldGroupRules?.map { it.toGroupRule() } ?: emptyList(),
            fieldRules = fieldRules?.map { it.toFieldRule() } ?: emptyList(),
            inputValidationType = InputValidationType.toInputValidationType(inputValidationType),
            notifications = notifications?.map{it.toNotification()} ?: emptyList()
        )
}
