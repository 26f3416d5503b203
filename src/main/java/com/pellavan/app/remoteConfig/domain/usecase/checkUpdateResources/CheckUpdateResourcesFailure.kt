/*
 * Closed set of failures for the resource-update check, so a when over it needs no else branch.
 */
package com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import dev.bralevik.libs.core.domain.Failure

sealed class CheckUpdateResourcesFailure : Failure() {
    /**
     * A singleton carrying no detail, tagged with the shared network marker.
     */
    object NetworkConnectionFailure : CheckUpdateResourcesFailure(), NetworkFailure
    /**
     * Keeps the text given at construction as Failure's message.
     */
    data class UnknownFailure(override val message: String) : CheckUpdateResourcesFailure(), DefaultFailure
}
