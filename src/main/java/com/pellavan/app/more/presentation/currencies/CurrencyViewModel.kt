package com.pellavan.app.more.presentation.currencies

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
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

/** More → currency: the catalogue's currencies the app sells in, and the CMS copies of their names. */
class CurrencyViewModel(
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    getCopies: GetCopies
) : BaseViewModel(), GetCopies by getCopies {

    val currencies: Flow<Status<GetCurrenciesFailure, GetCurrenciesResponse>> = flow<Status<GetCurrenciesFailure, GetCurrenciesResponse>> {
        emit(Status.Loading())
        getCurrenciesUseCase.run(UseCase.None).fold(
            { emit(Status.Failed(it)) },
            { response -> emit(Status.Done(GetCurrenciesResponse(response.currencies.filter { offered(it) }))) }
        )
    }.flowOn(Dispatchers.IO)

    private fun offered(currency: Currency) = CurrencyCodeType.values().any { it.code == currency.code }
}

/** The app's currency of a catalogue entry the view model kept (only currencies the app sells in). */
internal val Currency.codeType: CurrencyCodeType
    get() = CurrencyCodeType.values().first { it.code == code }
