/*
 * Lists the ways a service change can fail, one case per kind; the network, HTTP and unknown cases
 * each also take the matching shared failure interface.
 */
package com.pellavan.app.shared.booking.domain.useCase.changeServices

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

/** Why the services of a basket could not be changed. */
sealed class ChangeServicesFailure : Failure() {
    /**
     * Carries no data, so every use is the same single instance.
     */
    object EmptyParams : ChangeServicesFailure()
    /**
     * tagMessage defaults to CONNECTION_ERROR when not given.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : ChangeServicesFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : ChangeServicesFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : ChangeServicesFailure(), DefaultFailure
}
