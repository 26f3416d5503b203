/*
 * Ways removing a followed flight can fail: no connection, an HTTP error, or anything else; unlike
 * the fetch failures, there is no JSON case. NetworkConnectionFailure is an object, so every use
 * is the same instance.
 */
package com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

sealed class DeleteNotificationFailure : Failure() {
    object NetworkConnectionFailure : DeleteNotificationFailure(), NetworkFailure {
        override val tagMessage: String = "CONNECTION_ERROR"
    }
    data class ServerFailure(override val code: Int, override val message: String) :
        DeleteNotificationFailure(), HttpFailure
    data class UnknownFailure(override val message: String) :
        DeleteNotificationFailure(), DefaultFailure
}
