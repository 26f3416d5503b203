/*
 * Closed set of failures for listing the user's subscriptions: no connection, an HTTP error with
 * its status, a body that fails to deserialize, or anything else. Each case also implements a
 * marker interface so shared handlers can treat it by kind.
 */
package com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchNotificationsSubscriptionsFailure : Failure() {
    /**
     * An object, so every connection failure is the same instance and they all compare equal.
     */
    object NetworkConnectionFailure : FetchNotificationsSubscriptionsFailure(), NetworkFailure {
        override val tagMessage: String = "CONNECTION_ERROR"
    }
    data class ServerFailure(override val code: Int, override val message: String) :
        FetchNotificationsSubscriptionsFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) :
        FetchNotificationsSubscriptionsFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) :
        FetchNotificationsSubscriptionsFailure(), DefaultFailure
}
