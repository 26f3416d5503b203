package com.pellavan.app.shared.companions.domain.useCase.deleteCompanion

/** The change was accepted; the companions are read again to see it. */
object DeleteCompanionResponse
