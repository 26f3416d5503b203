/*
 * Personal data for an update; gender is required, country and passenger type are optional.
 */
package com.pellavan.app.account.domain.entity.updateAccountInfo

import com.pellavan.app.enumerations.presentation.GenderType

data class PersonalDetail(
    val name: Name,
    val birthDate: String,
    val gender: GenderType,
    val country: String?,
    val passengerType: String?,
)
