/*
 * Holds the data sent to update one companion: a required id and names, plus optional profile and
 * travel document fields.
 */
package com.pellavan.app.shared.companions.data.remote.service.request.updateCompanion

import com.pellavan.app.shared.companions.data.remote.model.dto.TravelDocumentDto
import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so callers must pass every field, null included.
 */
@Serializable
data class UpdateCompanionRequest(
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
)
