/*
 * Groups ten dependency objects into one immutable value so they can be handed over together as a
 * single argument. They cover creating, reading and updating a basket, account info, booking
 * lookup by basket id, passenger rules, available services, messages, email registration and
 * maintenance status.
 */
package com.pellavan.app.search.presentation.passengers.model

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.passengers.presentation.fetchPassengerRules.FetchPassengerRules
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.presentation.registerWithEmailAndPassword.RegisterWithEmailAndPassword
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId

/**
 * Every property is a non-null val with no default, so a caller must supply all ten; as a data
 * class, equals and hashCode compare all ten, and copy can replace just one.
 */
data class PassengersViewModelParams(
    val createBasket: CreateBasket,
    val fetchAccountInfo: FetchAccountInfo,
    val getBookingByBasketId: GetBookingByBasketId,
    val fetchPassengerRules: FetchPassengerRules,
    val updateBasket: UpdateBasket,
    val getAvailableServices: GetAvailableServices,
    val getBasket: GetBasket,
    val getMessages: GetMessages,
    val registerWithEmailAndPassword: RegisterWithEmailAndPassword,
    val fetchMaintenance: FetchMaintenance
)
