/*
 * Adds a carbon offset option to the current basket and exposes the basket's currency for display.
 * The properties read responses held by the delegated basket and available-services use cases, and
 * addService submits the option, reloads the basket, then reports Loading, Failed or Done through
 * LiveData.
 */
package com.pellavan.app.bookingPayment.presentation.carbonOffset

import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.extension.getCurrencySymbol
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service as ChangeService
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

/**
 * Each use case is delegated, so its calls and stored responses are used here as members.
 */
class CarbonOffsetViewModel(
    getAvailableServices: GetAvailableServices,
    changeServices: ChangeServices,
    getServices: GetServices,
    getBasket: GetBasket,
) : BaseViewModel(),
    GetAvailableServices by getAvailableServices,
    ChangeServices by changeServices,
    GetServices by getServices,
    GetBasket by getBasket {

    val language by lazy { CountryLocale.toLanguageLocale(currency) }

    /**
     * Lazy, so the value is fixed at first read; if the basket response is still null then, the
     * stored preference currency is kept.
     */
    val currency : String by lazy { getBasketResponse?.data?.currency?.currencyCode ?: sharedPreferencesManager.currency }

    val currencySymbol: String by lazy {
        getBasketResponse?.data?.currency?.currencySymbol ?: String.getCurrencySymbol()
    }

    val carbonOffsetService: Service? by lazy {
        // Null when services are not loaded or none has the carbon offset code.
        getAvailableServicesResponse?.data?.services?.firstOrNull { it.code == SortingGroupService.CARBON_OFFSET.code }
    }

    fun addService(
        ssrCode: String
    ) = liveData<Status<Failure, UseCase.None>> {
        emit(Status.Loading())

        (carbonOffsetService?.options
            ?.filter { it.ssrCode == ssrCode }
            ?.map { ChangeService(it.ssrCode ?: "", it.passengerKey ?: "") }
            ?: emptyList())
            .let { services -> ChangeServicesParams(getBasketResponse?.data?.basketId ?: "", services, null) }
            .let { params -> changeServicesAsEither(params) }
            .flatMapSuspend { getBasketAsEither(getBasketResponse?.data?.basketId ?: "") }
            .onLeft { failure ->
                emit(Status.Failed(failure))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }
    }
}
