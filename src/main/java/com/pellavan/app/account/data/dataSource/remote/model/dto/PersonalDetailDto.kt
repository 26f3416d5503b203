/*
 * Holds the personal-detail block of a remote account response as parsed by kotlinx.serialization,
 * mapping the JSON keys dateOfBirth, residentCountry and passengerType to shorter property names.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.PersonalDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersonalDetailDto(
    val name: PersonalDetailNameDto,
    @SerialName("dateOfBirth")
    val birthdate: PersonalDetailBirthdateDto,
    val gender: PersonalDetailGenderDto,
    @SerialName("residentCountry")
    val country: PersonalDetailCountryDto,
    @SerialName("passengerType")
    val type: String?,
) {

    /**
     * Each nested DTO converts itself to its domain part; type is passed through unchanged, so a
     * null passengerType stays null in the domain object.
     */
    fun toPersonalDetail() =
        PersonalDetail(
            name.toPersonalDetailName(),
            birthdate.toPersonalDetailBirthday(),
            gender.toPersonalDetailGender(),
            country.toPersonalDetailCountry(),
            type,
        )

}
