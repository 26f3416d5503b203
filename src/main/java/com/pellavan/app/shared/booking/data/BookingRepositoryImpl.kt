/*
 * Routes booking requests to one of two data sources. Booking lists, the upcoming booking and ZIPP
 * availability come only from the local source, with no connectivity check. Every remote operation
 * except addGuestFee first asks the network connection and, when it reports false, returns a Left
 * NetworkConnectionFailure of that operation's failure type without touching the remote source.
 * The class caches nothing and never writes remote results into the local source, so each outcome
 * comes from a single source.
 */
package com.pellavan.app.shared.booking.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.shared.booking.domain.BookingRepository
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
 * Holds only its three constructor collaborators and no mutable fields, so concurrent calls share
 * nothing here beyond those objects.
 */
internal class BookingRepositoryImpl(
  private val remoteDataSource: BookingRemoteDataSource,
  private val localDataSource: BookingLocalDataSource,
  private val network: SystemNetworkConnection,
) : BookingRepository {
  /**
   * Served only locally, so it works offline; a Left from the local source is passed through
   * unchanged.
   */
  override suspend fun getBookings(params: GetBookingsParams): Either<GetBookingsFailure, GetBookingsResponse> {
    return localDataSource.getBookings(params = params)
  }

  override suspend fun getUpcomingBooking(params: GetUpcomingBookingParams): Either<GetUpcomingBookingFailure, GetUpcomingBookingResponse> {
    return localDataSource.getUpcomingBooking(params = params)
  }

  /**
   * Returns the local list as it is, an empty list included, with no filtering here.
   */
  override suspend fun getAvailabilityZIPP(): Either<HaveZeroInterestInstallmentPlanFailure, List<AvailabilityZIPP>> {
    return localDataSource.getAvailabilityZIPP()
  }

  /**
   * Connectivity is checked on every call rather than once. Example: offline, this returns
   * Left(GetBookingFullFailure.NetworkConnectionFailure()) and the remote source is never called.
   */
  override suspend fun getBookingFull(params: GetBookingFullParams): Either<GetBookingFullFailure, GetBookingFullResponse> {
    // If this reports true but the request then fails, the caller gets whatever the remote source
    // returns, not this branch's failure.
    return if (network.getConnection()) {
      remoteDataSource.getBookingFull(params = params)
    } else {
      // A new failure object is built per call; each operation uses its own failure type, so a
      // caller can tell offline apart from other failures within one Left.
      Either.Left(GetBookingFullFailure.NetworkConnectionFailure())
    }
  }

  override suspend fun getAvailableServices(basketId: String): Either<GetAvailableServicesFailure, GetAvailableServicesResponse> {
    return if (network.getConnection()) {
      remoteDataSource.getAvailableServices(basketId = basketId)
    } else {
      Either.Left(GetAvailableServicesFailure.NetworkConnectionFailure())
    }
  }

  override suspend fun changeServices(params: ChangeServicesParams): Either<ChangeServicesFailure, ChangeServicesResponse> {
    return if (network.getConnection()) {
      remoteDataSource.changeServices(params = params)
    } else {
      Either.Left(ChangeServicesFailure.NetworkConnectionFailure())
    }
  }

  override suspend fun getBookingByBasketId(basketId: String, retrieveAffiliations: Boolean): Either<GetBookingByBasketIdFailure, GetBookingByBasketIdResponse> {
    return if (network.getConnection()) {
      // Arguments are passed positionally: basket id first, then the affiliations flag.
      remoteDataSource.getBookingByBasketId(basketId, retrieveAffiliations)
    } else {
      Either.Left(GetBookingByBasketIdFailure.NetworkConnectionFailure())
    }
  }

  override suspend fun updatePassengers(params: UpdatePassengersParams): Either<UpdatePassengersFailure, UpdatePassengersResponse> {
    return if (network.getConnection()) {
      remoteDataSource.updatePassengers(params)
    } else {
      Either.Left(UpdatePassengersFailure.NetworkConnectionFailure())
    }
  }

  /**
   * No connectivity check here: an offline call still reaches the remote source, whose result is
   * passed back, and this class produces no offline failure for it.
   */
  override suspend fun addGuestFee(params: AddGuestFeeParams): Either<AddGuestFeeFailure, AddGuestFeeResult> {
    return remoteDataSource.addGuestFee(params)
  }

  override suspend fun getAvailableInsurances(params: GetAvailableInsurancesParams): Either<GetAvailableInsurancesFailure, GetAvailableInsurancesResponse> {
      return if (network.getConnection()) {
          remoteDataSource.getAvailableInsurances(params = params)
      } else {
          Either.Left(GetAvailableInsurancesFailure.NetworkConnectionFailure())
      }
  }

  /**
   * Same gate as the other remote calls; the offline Left uses ChangeInsurancesFailure, matching
   * the remote method's failure type.
   */
  override suspend fun changeInsurances(params: ChangeServicesParams): Either<ChangeInsurancesFailure, ChangeInsurancesResponse> {
      return if (network.getConnection()) {
          remoteDataSource.changeInsurances(params = params)
      } else {
          Either.Left(ChangeInsurancesFailure.NetworkConnectionFailure())
      }
  }
}
