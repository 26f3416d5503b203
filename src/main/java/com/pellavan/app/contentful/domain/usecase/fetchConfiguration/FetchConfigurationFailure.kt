/*
 * Defines the closed set of errors the configuration fetch can return. Each case extends the
 * shared Failure base, and three of the four also implement a category interface (default, network
 * or database), so shared handlers can treat them by kind.
 */
package com.pellavan.app.contentful.domain.usecase.fetchConfiguration

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchConfigurationFailure : Failure() {

    /**
     * Carries the content type whose objects could not be mapped; this case joins no category
     * interface.
     */
    data class MappingContentfulObjectsFailure(val contentType: String) : FetchConfigurationFailure()

    data class UnknownFailure(override val message: String) : FetchConfigurationFailure(), DefaultFailure

    /**
     * tagMessage falls back to CONNECTION_ERROR when the creator gives none.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchConfigurationFailure(), NetworkFailure

    data class DatabaseException(override val message: String) : FetchConfigurationFailure(),
        DatabaseFailure
}
