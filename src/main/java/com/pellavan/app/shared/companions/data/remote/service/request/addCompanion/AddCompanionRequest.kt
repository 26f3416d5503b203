/*
 * Carries the data for adding a companion as a kotlinx-serializable body; only first and last name
 * are required, and each other field, passport included, may be null.
 */
package com.pellavan.app.shared.companions.data.remote.service.request.addCompanion

import com.pellavan.app.shared.companions.data.remote.model.dto.TravelDocumentDto
import kotlinx.serialization.Serializable

/**
 * None of the nullable fields has a default, so callers must pass each one explicitly.
 */
@Serializable
data class AddCompanionRequest(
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
)
