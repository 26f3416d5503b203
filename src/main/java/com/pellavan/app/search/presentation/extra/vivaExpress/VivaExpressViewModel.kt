package com.pellavan.app.search.presentation.extra.vivaExpress

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketResponse
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

class VivaExpressViewModel(
    protected val vivaExpressUseCase: VivaExpressUseCase = VivaExpressUseCase()
) : BaseViewModel() {
    /**
     * Must be set before the service change runs; both reload steps read its basketId.
     */
    var createBasketResponse: CreateBasketResponse? = null

    /**
     * Emits one Status: Done after all three steps succeed, otherwise Failed with the first
     * failure, skipping the later steps.
     */
    fun addOrDeleteVivaExpressServiceInTheBasket(
        params: ChangeServicesParams
    ): LiveData<Status<Failure, UseCase.None>> = liveData {
        vivaExpressUseCase.changeServices(params)
            .flatMap {
                // If createBasketResponse is still null, an empty id is passed on.
                val basketId = createBasketResponse?.basketId.orEmpty()
                getBasketAsEither(basketId)
            }
            .flatMap {
                // Reload the booking of the current basket after the service change
                val params = GetBookingByBasketIdParams(
                    createBasketResponse?.basketId.orEmpty()
                )
                getBookingByBasketIdAsEither(params)
            }
            .fold(
                { emit(Status.Failed(it)) },
                { emit(Status.Done(UseCase.None)) }
            )
    }
}
