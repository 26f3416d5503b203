/*
 * Lists the failures that updating the version config can report: a single shared
 * network-connection failure, and an unknown failure carrying its message.
 */
package com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class UpdateVersionConfigFailure : Failure() {
    object NetworkConnectionFailure : UpdateVersionConfigFailure(), NetworkFailure
    data class UnknownFailure(override val message: String) : UpdateVersionConfigFailure(), DefaultFailure
}
