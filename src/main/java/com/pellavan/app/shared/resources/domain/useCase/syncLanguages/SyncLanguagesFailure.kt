/*
 * Defines the closed set of failures a language sync can return, each also tagged with a shared
 * network or default marker.
 */
package com.pellavan.app.shared.resources.domain.useCase.syncLanguages

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class SyncLanguagesFailure : Failure() {

    object NetworkConnectionFailure : SyncLanguagesFailure(), NetworkFailure

    /**
     * Carries the message of any other error.
     */
    data class UnknownFailure(override val message: String) : SyncLanguagesFailure(), DefaultFailure

}
