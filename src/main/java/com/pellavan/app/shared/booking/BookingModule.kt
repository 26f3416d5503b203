package com.pellavan.app.shared.booking

import com.pellavan.app.shared.booking.data.BookingLocalDataSource
import com.pellavan.app.shared.booking.data.BookingRemoteDataSource
import com.pellavan.app.shared.booking.data.BookingRepositoryImpl
import com.pellavan.app.shared.booking.data.local.BookingLocalDataSourceImpl
import com.pellavan.app.shared.booking.data.remote.BookingRemoteDataSourceImpl
import com.pellavan.app.shared.booking.data.remote.service.BookingApiService
import com.pellavan.app.shared.booking.domain.BookingRepository
import com.pellavan.app.shared.booking.domain.useCase.addGuestFee.AddGuestFeeUseCase
import com.pellavan.app.shared.booking.domain.useCase.changeInsurances.ChangeInsurancesUseCase
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesUseCase
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesUseCase
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesUseCase
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdUseCase
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullUseCase
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsUseCase
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingUseCase
import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanUseCase
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersUseCase
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServicesImpl
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServicesImpl
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketIdImpl
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFullImpl
import com.pellavan.app.shared.booking.presentation.getBookings.GetBookings
import com.pellavan.app.shared.booking.presentation.getBookings.GetBookingsImpl
import com.pellavan.app.shared.booking.presentation.getUpcomingBooking.GetUpcomingBooking
import com.pellavan.app.shared.booking.presentation.getUpcomingBooking.GetUpcomingBookingImpl
import com.pellavan.app.shared.booking.presentation.haveZipp.HaveZeroInterestingInstallmentPlan
import com.pellavan.app.shared.booking.presentation.haveZipp.HaveZeroInterestingInstallmentPlanImpl
import com.pellavan.app.shared.booking.presentation.updatePassengers.UpdatePassengers
import com.pellavan.app.shared.booking.presentation.updatePassengers.UpdatePassengersImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** Booking service, Room reads, repository, use cases and the view-model delegates. */
val bookingModule = module {
    single { get<Retrofit>().create(BookingApiService::class.java) }
    single<BookingRemoteDataSource> { BookingRemoteDataSourceImpl(get(), get()) }
    single<BookingLocalDataSource> { BookingLocalDataSourceImpl(get()) }
    single<BookingRepository> { BookingRepositoryImpl(get(), get(), get()) }
    factory { GetBookingByBasketIdUseCase(get()) }
    factory { GetBookingFullUseCase(get()) }
    factory { GetBookingsUseCase(get()) }
    factory { GetUpcomingBookingUseCase(get()) }
    factory { GetAvailableServicesUseCase(get()) }
    factory { ChangeServicesUseCase(get()) }
    factory { GetAvailableInsurancesUseCase(get()) }
    factory { ChangeInsurancesUseCase(get()) }
    factory { UpdatePassengersUseCase(get()) }
    factory { AddGuestFeeUseCase(get()) }
    factory { HaveZeroInterestInstallmentPlanUseCase(get()) }
    single<GetBookingByBasketId> { GetBookingByBasketIdImpl(get()) }
    factory<GetBookingFull> { GetBookingFullImpl(get()) }
    factory<GetBookings> { GetBookingsImpl(get()) }
    factory<GetUpcomingBooking> { GetUpcomingBookingImpl(get()) }
    single<GetAvailableServices> { GetAvailableServicesImpl(get()) }
    factory<ChangeServices> { ChangeServicesImpl(get()) }
    factory<UpdatePassengers> { UpdatePassengersImpl(get()) }
    factory<HaveZeroInterestingInstallmentPlan> { HaveZeroInterestingInstallmentPlanImpl(get()) }
}
