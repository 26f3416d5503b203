/*
 * Result types for reading currencies: a sealed failure with two cases and a response that wraps
 * the list. Each failure case also implements DatabaseFailure or DefaultFailure, so handlers
 * written against those interfaces can treat it without knowing this class.
 */
package com.pellavan.app.shared.resources.domain.useCase.getCurrencies

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure
import com.pellavan.app.shared.resources.domain.entity.Currency

sealed class GetCurrenciesFailure : Failure() {
    data class DatabaseException(override val message: String) : GetCurrenciesFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetCurrenciesFailure(), DefaultFailure
}

data class GetCurrenciesResponse(val currencies: List<Currency>)
