/*
 * Declares the booking operations that domain use cases depend on, without saying where the data
 * comes from. Every method is a suspend function, so it must be called from a coroutine. Every
 * method returns an Either with an operation-specific failure type first and the success value
 * second, so callers handle both outcomes. Failure types and most success types come from the
 * matching use case package. Some calls take a plain basket id string and others a params object;
 * the interface holds no state and sets no call order.
 */
package com.pellavan.app.shared.booking.domain

import com.pellavan.app.shared.booking.domain.entity.AvailabilityZIPP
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
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsParams
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsResponse
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingFailure
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingParams
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingResponse
import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanFailure
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersFailure
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersParams
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersResponse
import dev.bralevik.libs.core.domain.Either

/**
 * Each operation has its own failure type, so a caller can match on the errors of that one call
 * instead of a shared error set.
 */
interface BookingRepository {
    /**
     * Takes two raw arguments rather than a params object; the retrieveAffiliations flag is passed
     * through as given, and what it changes is left to the implementation.
     */
    suspend fun getBookingByBasketId(
        basketId: String,
        retrieveAffiliations: Boolean
    ): Either<GetBookingByBasketIdFailure, GetBookingByBasketIdResponse>

    suspend fun getBookings(
        params: GetBookingsParams
    ): Either<GetBookingsFailure, GetBookingsResponse>

    suspend fun getUpcomingBooking(
        params: GetUpcomingBookingParams
    ): Either<GetUpcomingBookingFailure, GetUpcomingBookingResponse>

    suspend fun addGuestFee(
        params: AddGuestFeeParams
    ): Either<AddGuestFeeFailure, AddGuestFeeResult>

    /**
     * Needs no input, and success is a plain list of AvailabilityZIPP entries, which the signature
     * allows to be empty.
     */
    suspend fun getAvailabilityZIPP(): Either<HaveZeroInterestInstallmentPlanFailure, List<AvailabilityZIPP>>

    suspend fun getBookingFull(
        params: GetBookingFullParams
    ): Either<GetBookingFullFailure, GetBookingFullResponse>

    /**
     * Takes the basket id directly, unlike getAvailableInsurances, which wraps its input in
     * GetAvailableInsurancesParams.
     */
    suspend fun getAvailableServices(
        basketId: String
    ): Either<GetAvailableServicesFailure, GetAvailableServicesResponse>

    suspend fun getAvailableInsurances(
        params: GetAvailableInsurancesParams
    ): Either<GetAvailableInsurancesFailure, GetAvailableInsurancesResponse>


    /**
     * Uses ChangeServicesParams, the same input type as changeServices, but reports
     * insurance-specific failure and response types.
     */
    suspend fun changeInsurances(
        params: ChangeServicesParams
    ): Either<ChangeInsurancesFailure, ChangeInsurancesResponse>

    suspend fun changeServices(
        params: ChangeServicesParams
    ): Either<ChangeServicesFailure, ChangeServicesResponse>

    suspend fun updatePassengers(
        params: UpdatePassengersParams
    ): Either<UpdatePassengersFailure, UpdatePassengersResponse>
}
