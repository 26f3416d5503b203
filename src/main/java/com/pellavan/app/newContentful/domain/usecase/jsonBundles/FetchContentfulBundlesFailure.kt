/*
 * Failures a fetch of JSON bundles can end with: UnknownFailure carries a message and is a
 * DefaultFailure, while NetworkConnectionFailure is a NetworkFailure whose tagMessage defaults to
 * CONNECTION_ERROR.
 */
package com.pellavan.app.newContentful.domain.usecase.jsonBundles

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchContentfulBundlesFailure : Failure() {
    data class UnknownFailure(override val message: String) : FetchContentfulBundlesFailure(), DefaultFailure
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchContentfulBundlesFailure(), NetworkFailure
}
