/*
 * Wires the trip share feature into Koin, from the Retrofit service through the data source and
 * repository to the use case and the view-model delegate.
 */
package com.pellavan.app.share

import com.pellavan.app.share.data.ShareRepositoryImpl
import com.pellavan.app.share.data.data_source.ShareRemoteDataSource
import com.pellavan.app.share.data.data_source.remote.ShareRemoteDataSourceImpl
import com.pellavan.app.share.data.data_source.remote.service.ShareApiService
import com.pellavan.app.share.domain.ShareRepository
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripUseCase
import com.pellavan.app.share.presentation.share_trip.ShareTrip
import com.pellavan.app.share.presentation.share_trip.ShareTripImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** Trip share service, repository, use case and the view-model delegate. */
val shareModule = module {
    // Single instances for the service, data source and repository. The use case and delegate
    // below are factories, created anew for each injection.
    single { get<Retrofit>().create(ShareApiService::class.java) }
    single<ShareRemoteDataSource> { ShareRemoteDataSourceImpl(get(), get()) }
    single<ShareRepository> { ShareRepositoryImpl(get(), get()) }
    factory { ShareTripUseCase(get()) }
    factory<ShareTrip> { ShareTripImpl(get()) }
}
