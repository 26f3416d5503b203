/*
 * Serializable personal-details payload that nests a NameRequest alongside birth date, gender,
 * passenger type and optional country.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.registerWithEmailAndPassword

import kotlinx.serialization.Serializable

/**
 * Date of birth and gender are plain strings, not typed values; residentCountry is the only
 * nullable field here.
 */
@Serializable
data class PersonalDetailsRequest(
    val name: NameRequest,
    val dateOfBirth: String,
    val gender: String,
    val residentCountry: String?,
    val passengerType: String,
)
