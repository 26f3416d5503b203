/*
 * Input for adding a companion: only first and last name are required. Every other field defaults
 * to null, so callers pass just what they have.
 */
package com.pellavan.app.shared.companions.domain.useCase.addCompanion

import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.shared.companions.domain.entity.TravelDocument

data class AddCompanionParams(
    val firstName: String,
    val lastName: String,
    val customerNumber: String? = null,
    val avatarId: String? = null,
    val title: TitleType? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val dateOfBirth: String? = null,
    val redressNumber: String? = null,
    val knownTravelerNumber: String? = null,
    val passport: TravelDocument? = null,
)
