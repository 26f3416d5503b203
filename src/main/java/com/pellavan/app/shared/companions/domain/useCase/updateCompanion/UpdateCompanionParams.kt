/*
 * Carries the edited companion to UpdateCompanionUseCase, which passes it unchanged to the
 * repository.
 */
package com.pellavan.app.shared.companions.domain.useCase.updateCompanion

import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.shared.companions.domain.entity.TravelDocument

/**
 * Only id, firstName and lastName must be set; every other field, passport and visa included, may
 * be null.
 */
data class UpdateCompanionParams(
    val id: String,
    val firstName: String,
    val lastName: String,
    val customerNumber: String?,
    val avatarId: String?,
    val title: TitleType?,
    val gender: String?,
    val nationality: String?,
    val dateOfBirth: String?,
    val redressNumber: String?,
    val knownTravelerNumber: String?,
    val passport: TravelDocument?,
    val visa: TravelDocument?,
)
