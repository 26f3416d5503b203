/*
 * Defines the closed set of failures the add-notifications use case can return, each also marked
 * with a failure-handler interface.
 */
package com.pellavan.app.sharedNotifications.domain.useCase.addNotifications

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure

import dev.bralevik.libs.core.domain.Failure

sealed class AddNotificationsFailure : Failure() {
    /**
     * A single object, so every connection failure is one shared instance with a fixed tag.
     */
    object NetworkConnectionFailure : AddNotificationsFailure(), NetworkFailure {
        override val tagMessage: String = "CONNECTION_ERROR"
    }
    /**
     * Exposes the HTTP status code and message through HttpFailure.
     */
    data class ServerFailure(
        override val code: Int,
        override val message: String
    ) : AddNotificationsFailure(), HttpFailure

    /**
     * Covers any other error, keeping only its message.
     */
    data class UnknownFailure(override val message: String) :
        AddNotificationsFailure(), DefaultFailure
}
