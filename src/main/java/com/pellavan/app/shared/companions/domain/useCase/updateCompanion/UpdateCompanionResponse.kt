package com.pellavan.app.shared.companions.domain.useCase.updateCompanion

/** The change was accepted; the companions are read again to see it. */
object UpdateCompanionResponse
