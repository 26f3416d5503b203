/*
 * Serializable personal details for an account update; only residentCountry and passengerType may
 * be null.
 */
package com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo

import kotlinx.serialization.Serializable

@Serializable
data class PersonalDetailRequest(
    val name: NameRequest,
    val dateOfBirth: String,
    val gender: String,
    val residentCountry: String?,
    val passengerType: String?,
)
