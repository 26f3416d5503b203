package com.pellavan.app.passengers.domain.model

/** The form rules of one passenger of the basket. */
data class PassengerRule(
    val fieldGroupRules: List<GroupRule>,
    val fieldRules: List<FieldRule>,
    val notifications: List<Notification>,
    val passengerKey: String?,
    val prefillSources: List<PreFillSource>
)
