/*
 * Defines the serialized form of a companion record and converts it into the domain CompanionInfo.
 * Names are Pascal-cased, title and gender strings become enum types, passport, visa and
 * affiliations are converted by their own mappers, and all other fields are copied unchanged.
 */
package com.pellavan.app.shared.companions.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.extension.toPascalCase
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so with default Json settings each key must be present, though
 * its value may be null.
 */
@Serializable
data class CompanionDto(
    val id: String,
    val firstName: String,
    val lastName: String,
    val customerNumber: String?,
    val avatarId: String?,
    val title: String?,
    val gender: String?,
    val nationality: String?,
    val dateOfBirth: String?,
    val redressNumber: String?,
    val knownTravelerNumber: String?,
    val passport: TravelDocumentDto?,
    val visa: TravelDocumentDto?,
    val isAddedManually: Boolean?,
    val creationDate: String?,
    val lastUpdateDate: String?,
    val affiliations: List<AffiliationDto>?,
) {
    /**
     * Title and gender map to null when null or an empty string. Otherwise they go to the enum
     * parsers. A null affiliations list stays null, and an empty one becomes an empty list.
     */
    fun toCompanion(): CompanionInfo = CompanionInfo(
        id = id,
        firstName = firstName.toPascalCase(),
        lastName = lastName.toPascalCase(),
        customerNumber = customerNumber,
        avatarId = avatarId,
        title = title?.let { if (it.isNullOrEmpty()) null else TitleType.toTitleType(it) },
        gender = gender?.let { if (it.isNullOrEmpty()) null else GenderType.toGenderType(it) },
        nationality = nationality,
        dateOfBirth = dateOfBirth,
        redressNumber = redressNumber,
        knownTravelerNumber = knownTravelerNumber,
        passport = passport?.toTravelDocument(),
        visa = visa?.toTravelDocument(),
        isAddedManually = isAddedManually,
        creationDate = creationDate,
        lastUpdateDate = lastUpdateDate,
        affiliations = affiliations?.map { it.toAffiliation() }
    )
}
