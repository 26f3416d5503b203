/*
 * Form rules for the booking contact: its type, overall validation, field rules, group rules and
 * notifications.
 */
package com.pellavan.app.passengers.domain.model

import com.pellavan.app.enumerations.presentation.ContactType
import com.pellavan.app.enumerations.presentation.InputValidationType

data class ContactRule(
    val contactType: ContactType,
    val fieldGroupRules: List<GroupRule>,
    val fieldRules: List<FieldRule>,
    val inputValidationType: InputValidationType,
    val notifications: List<Notification>
)
