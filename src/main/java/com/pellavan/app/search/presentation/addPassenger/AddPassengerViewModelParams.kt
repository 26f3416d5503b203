/*
 * Bundles fifteen collaborators into one immutable value. They cover basket creation and lookup,
 * booking and available services, passenger rules, account info, companions, travel documents,
 * countries and provinces, content messages, item groups and media, and email registration. A
 * consumer can then take them as a single argument. The value holds no logic, no shared state and
 * no required call order.
 */
package com.pellavan.app.search.presentation.addPassenger

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.domain.usecase.fetchMediaItems.FetchMediaItemsUseCase
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.passengers.presentation.fetchPassengerRules.FetchPassengerRules
import com.pellavan.app.shared.authentication.presentation.registerWithEmailAndPassword.RegisterWithEmailAndPassword
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanions
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries
import com.pellavan.app.shared.resources.presentation.getProvinces.GetProvinces
import com.pellavan.app.travel_documents.presentation.get_travel_documents.GetTravelDocuments

/**
 * Every property is a non-null val, so each dependency must be given at construction. Being a data
 * class, copy can replace one dependency and keep the rest. componentN functions follow
 * declaration order, so reordering properties shifts any destructuring positions.
 */
data class AddPassengerViewModelParams(
    val getBookingByBasketId: GetBookingByBasketId,
    val createBasket: CreateBasket,
    val fetchPassengerRules: FetchPassengerRules,
    val getAvailableServices: GetAvailableServices,
    val fetchAccountInfo: FetchAccountInfo,
    val getItemGroup: GetItemGroup,
    val getCompanions: GetCompanions,
    val getTravelDocuments: GetTravelDocuments,
    val getCountries: GetCountries,
    val getProvinces: GetProvinces,
    val getMessages: GetMessages,
    val getServices: GetServices,
    val registerWithEmailAndPassword: RegisterWithEmailAndPassword,
    val getBasket: GetBasket,
    val fetchMediaItemsUseCase: FetchMediaItemsUseCase,
)
