/*
 * Declares the booking operations served by the remote source: fetching a full booking or a
 * booking by basket id, listing and changing services and insurances, updating passengers and
 * adding a guest fee. Each suspends and returns an Either of that operation's own failure and
 * response types. The repository calls these only after a connectivity check, except addGuestFee,
 * which it calls directly.
 */
package com.pellavan.app.shared.booking.data

import com.pellavan.app.shared.booking.domain.useCase.addGuestFee.AddGuestFeeFailure
import com.pellavan.app.shared.booking.domain.useCase.addGuestFee.AddGuestFeeParams
import com.pellavan.app.shared.booking.domain.useCase.addGuestFee.AddGuestFeeResult
import com.pellavan.app.shared.booking.domain.useCase.changeInsurances.ChangeInsurancesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeInsurances.ChangeInsurancesResponse
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesParams
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesResponse
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersFailure
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersParams
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersResponse

import dev.bralevik.libs.core.domain.Either

internal interface BookingRemoteDataSource {
  /**
   * When the repository sees no connection, this is never called and a NetworkConnectionFailure is
   * returned in its place.
   */
  suspend fun getBookingFull(params: GetBookingFullParams): Either<GetBookingFullFailure, GetBookingFullResponse>
  /**
   * Takes a raw basket id string rather than a params object, as getBookingByBasketId does.
   */
  suspend fun getAvailableServices(basketId: String): Either<GetAvailableServicesFailure, GetAvailableServicesResponse>
  suspend fun changeServices(params: ChangeServicesParams): Either<ChangeServicesFailure, ChangeServicesResponse>
  /**
   * The repository forwards both arguments unchanged and in this order.
   */
  suspend fun getBookingByBasketId(basketId: String, retrieveAffiliations: Boolean): Either<GetBookingByBasketIdFailure, GetBookingByBasketIdResponse>
  suspend fun updatePassengers(params: UpdatePassengersParams): Either<UpdatePassengersFailure, UpdatePassengersResponse>
  /**
   * The success type is named Result rather than Response, and this is the one operation the
   * repository calls with no connectivity check.
   */
  suspend fun addGuestFee(params: AddGuestFeeParams): Either<AddGuestFeeFailure, AddGuestFeeResult>
  /**
   * Insurances are listed through a params object, unlike services, which are listed by basket id
   * alone.
   */
  suspend fun getAvailableInsurances(params: GetAvailableInsurancesParams): Either<GetAvailableInsurancesFailure, GetAvailableInsurancesResponse>
  suspend fun changeInsurances(params: ChangeServicesParams): Either<ChangeInsurancesFailure, ChangeInsurancesResponse>
}
