package com.pellavan.app.shared.check_in

import com.pellavan.app.shared.check_in.data.CheckInRemoteDataSource
import com.pellavan.app.shared.check_in.data.CheckInRepositoryImpl
import com.pellavan.app.shared.check_in.data.remote.CheckInRemoteDataSourceImpl
import com.pellavan.app.shared.check_in.data.remote.service.CheckInApiService
import com.pellavan.app.shared.check_in.domain.CheckInRepository
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerUseCase
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusUseCase
import com.pellavan.app.shared.check_in.presentation.check_in_passenger.CheckInPassenger
import com.pellavan.app.shared.check_in.presentation.check_in_passenger.CheckInPassengerImpl
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatus
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatusImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** Check-in service, repository, use cases and the view-model delegates. */
val checkInSharedModule = module {
    single { get<Retrofit>().create(CheckInApiService::class.java) }
    single<CheckInRemoteDataSource> { CheckInRemoteDataSourceImpl(get()) }
    single<CheckInRepository> { CheckInRepositoryImpl(get(), get()) }
    factory { GetCheckInStatusUseCase(get()) }
    factory { CheckInPassengerUseCase(get()) }
    factory<GetCheckInStatus> { GetCheckInStatusImpl(get()) }
    factory<CheckInPassenger> { CheckInPassengerImpl(get()) }
}
