/*
 * Lists the four ways fetching active references can fail. Because the class is sealed, a when
 * expression over it is exhaustive once each variant is handled, and a new variant breaks such
 * whens until they cover it.
 */
package com.pellavan.app.vivacash.domain.usecase.fetch_active_references

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchActiveReferencesFailure : Failure() {
    /**
     * tagMessage has a default, so callers may build this failure with no arguments.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchActiveReferencesFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : FetchActiveReferencesFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : FetchActiveReferencesFailure(), DefaultFailure
    data class JsonDeserializationFailure(override val message: String) : FetchActiveReferencesFailure(), JsonDataFailure
}
