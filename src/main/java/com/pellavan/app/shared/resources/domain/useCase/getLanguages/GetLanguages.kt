/*
 * Result types for reading languages: a sealed failure with two cases and a response that wraps
 * the list. Each failure case also implements DatabaseFailure or DefaultFailure, so handlers
 * written against those interfaces can treat it without knowing this class.
 */
package com.pellavan.app.shared.resources.domain.useCase.getLanguages

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure
import com.pellavan.app.shared.resources.domain.entity.Language

sealed class GetLanguagesFailure : Failure() {
    data class DatabaseException(override val message: String) : GetLanguagesFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetLanguagesFailure(), DefaultFailure
}

data class GetLanguagesResponse(val countryLocales: List<Language>)
