/*
 * Lists the two failures a media item fetch can report, a database error or an unknown one, each
 * tagged with a marker interface for shared handling.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMediaItems

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchMediaItemsFailure: Failure() {
    data class DatabaseException(override val message: String) : FetchMediaItemsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : FetchMediaItemsFailure(), DefaultFailure
}
