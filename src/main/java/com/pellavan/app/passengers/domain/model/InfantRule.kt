/*
 * Form rules of an infant: field groups, single fields and notifications.
 */
package com.pellavan.app.passengers.domain.model

data class InfantRule(
    val notifications: List<Notification>,
    val fieldGroupRules: List<GroupRule>,
    val fieldRules: List<FieldRule>
)
