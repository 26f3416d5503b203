/*
 * Lists the ways loading promo banners can fail, as a sealed hierarchy that callers can match
 * exhaustively. The unknown, network and database cases also implement the app's shared failure
 * interfaces, overriding the message or tag property.
 */
package com.pellavan.app.contentful.domain.usecase.getPromoBanners

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class GetPromoBannersFailure: Failure() {
    data class MappingContentfulObjectsFailure(val contentType: String): GetPromoBannersFailure()
    data class UnknownFailure(override val message: String): GetPromoBannersFailure(), DefaultFailure
    /**
     * The tag defaults to CONNECTION_ERROR when none is given.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetPromoBannersFailure(), NetworkFailure
    data class DatabaseException(override val message: String): GetPromoBannersFailure(), DatabaseFailure
}
