/*
 * Defines the closed set of failures for adding bundles, so a `when` over them can be exhaustive.
 * Each case except `BasketNotCreated` also implements a shared failure interface (HTTP, default,
 * network or JSON), which lets generic handlers of those interfaces read its fields.
 * `BasketNotCreated` carries only its own mutable message.
 */
package com.pellavan.app.bundles.domain.useCase.addBundles

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class AddBundlesFailure : Failure() {
    data class BasketNotCreated(var message: String): AddBundlesFailure()
    data class ServerFailure(override val code: Int, override val message: String): AddBundlesFailure(), HttpFailure
    data class UnknownFailure(override val message: String): AddBundlesFailure(), DefaultFailure
    /**
     * If no tag is supplied, `tagMessage` falls back to "CONNECTION_ERROR".
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR"): AddBundlesFailure(), NetworkFailure
    data class JsonDeserializationFailure(override val message: String) : AddBundlesFailure(), JsonDataFailure
}
