/*
 * Identifies the companion to delete by its id alone.
 */
package com.pellavan.app.shared.companions.domain.useCase.deleteCompanion

data class DeleteCompanionParams(
    val id: String
)
