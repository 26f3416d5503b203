package com.pellavan.app.shared.companions.domain.useCase.addCompanion

/** The change was accepted; the companions are read again to see it. */
object AddCompanionResponse
