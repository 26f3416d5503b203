/*
 * Adds a guest fee to a basket, then fetches that basket, and reports the result as a single
 * LiveData status. getBasketAsEither comes from the supplied getBasket through interface
 * delegation.
 */
package com.pellavan.app.search.presentation.flightSummary.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.shared.booking.domain.useCase.addGuestFee.AddGuestFeeParams
import com.pellavan.app.shared.booking.domain.useCase.addGuestFee.AddGuestFeeUseCase

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

class FlightSummaryGuestFeeViewModel(
    private val addGuestFeeUseCase: AddGuestFeeUseCase,
    getBasket: GetBasket
) : ViewModel(),
    GetBasket by getBasket {

    /**
     * Each call returns a new liveData block that starts when observed and emits one status.
     */
    fun addGuestFee(basketId: String): LiveData<Status<Failure, UseCase.None>> = liveData {
        addGuestFeeUseCase.run(
            AddGuestFeeParams(basketId)
        ).flatMapSuspend {
            // Runs only after the fee was added; its failure also ends as Failed, and the fetched
            // basket is dropped.
            getBasketAsEither(basketId)
        }.onLeft {
            emit(Status.Failed(it))
        }.onRight {
            emit(Status.Done(UseCase.None))
        }
    }

}
