/*
 * Gives the currency screen two sources. currencies is a cold flow: for each collector it emits
 * Loading, then runs the use case once on the IO dispatcher and emits exactly one Done or Failed.
 * localCurrencies is the fallback, built from the app's own CurrencyCodeType entries. It is
 * computed eagerly when the view model is constructed.
 */
package com.pellavan.app.onboarding.presentation.chooseCurrency

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.enumerations.presentation.CurrencyCodeType
import com.pellavan.app.shared.resources.domain.entity.Currency
import com.pellavan.app.shared.resources.domain.useCase.getCurrencies.GetCurrenciesFailure
import com.pellavan.app.shared.resources.domain.useCase.getCurrencies.GetCurrenciesResponse
import com.pellavan.app.shared.resources.domain.useCase.getCurrencies.GetCurrenciesUseCase
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The currencies of the first start: the catalogue's, or the app's own when it cannot be read. */
class ChooseCurrencyViewModel(
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
) : BaseViewModel() {

    /**
     * Nothing is cached here, so every new collection runs the use case again. Only the use case's
     * Either result is mapped; an exception thrown from run reaches the collector.
     */
    val currencies: Flow<Status<GetCurrenciesFailure, GetCurrenciesResponse>> = flow<Status<GetCurrenciesFailure, GetCurrenciesResponse>> {
        emit(Status.Loading())
        getCurrenciesUseCase.run(UseCase.None).fold(
            { emit(Status.Failed(it)) },
            { emit(Status.Done(it)) }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * There is one entry per CurrencyCodeType, in enum order, and all of them use the symbol "$".
     * getValue throws NoSuchElementException during construction if an enum entry has no key in
     * CULTURES. A new currency type therefore needs its culture code added below.
     */
    val localCurrencies: List<Currency> = CurrencyCodeType.values().map {
        Currency(code = it.code, cultureCode = CULTURES.getValue(it), symbol = "$")
    }

    private companion object {
        /**
         * Maps each currency to a culture code, for example COP to es-CO. The map must cover every
         * CurrencyCodeType entry.
         */
        val CULTURES = mapOf(
            CurrencyCodeType.MXN to "es-MX",
            CurrencyCodeType.USD to "en-US",
            CurrencyCodeType.COP to "es-CO",
        )
    }
}
