/*
 * Holds the id of a companion to delete as a serializable request.
 */
package com.pellavan.app.shared.companions.data.remote.service.request.deleteCompanion

import kotlinx.serialization.Serializable

@Serializable
data class DeleteCompanionRequest(
    val id: String
)
