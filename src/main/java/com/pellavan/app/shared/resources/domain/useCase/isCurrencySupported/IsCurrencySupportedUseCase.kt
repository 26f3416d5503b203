package com.pellavan.app.shared.resources.domain.useCase.isCurrencySupported

import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.shared.resources.domain.ResourcesRepository
import com.pellavan.app.shared.resources.domain.useCase.getCurrencies.GetCurrenciesFailure
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Whether the currency the user chose is in the currencies catalogue. Reading the catalogue
 * re-syncs it first when its Remote Config version changed.
 */
class IsCurrencySupportedUseCase : UseCase<GetCurrenciesFailure, UseCase.None, Boolean>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()
    private val preferences by inject<SharedPreferencesManager>()

    override suspend fun run(params: UseCase.None): Either<GetCurrenciesFailure, Boolean> =
        repository.getCurrencies().flatMap { response ->
            Either.Right(response.currencies.any { it.code == preferences.currency })
        }
}
