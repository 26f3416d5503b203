/*
 * Groups nine basket, booking, insurance and service collaborators into one value, so a single
 * argument can carry all of them together. Each is a plain read-only property. No logic runs here,
 * and nothing checks the values: whatever instances are passed in are held as given.
 */
package com.pellavan.app.search.presentation.insurance.viewModel

import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.shared.booking.domain.useCase.changeInsurances.ChangeInsurancesUseCase
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesUseCase
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId

/**
 * Being a data class, it gets generated equals, hashCode and copy, so one collaborator can be
 * swapped via copy while the rest are kept.
 */
data class InsuranceVMParams(
    val getBasket: GetBasket,
    val getBookingByBasketId: GetBookingByBasketId,
    val getAvailableServices: GetAvailableServices,
    val createBasket: CreateBasket,
    val updateBasket: UpdateBasket,
    val getAvailableInsurancesUseCase: GetAvailableInsurancesUseCase,
    val changeInsurancesUseCase: ChangeInsurancesUseCase,
    val changeServices: ChangeServices,
    val getServices: GetServices
)
