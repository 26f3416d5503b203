/*
 * Registers the travel-documents feature with Koin as a chain: a Retrofit service feeds the remote
 * data source, which feeds the repository, which feeds four use cases, each wrapped by a
 * presentation-facing implementation of its interface. Service, data source and repository are
 * single, so every consumer shares one instance. Use cases and wrappers are factories, so each
 * injection builds a new one over that shared repository. Every get() is resolved by parameter
 * type, so a Retrofit and a SystemNetworkConnection must also be registered for these definitions
 * to build.
 */
package com.pellavan.app.travel_documents

import com.pellavan.app.travel_documents.data.TravelDocumentsDataSource
import com.pellavan.app.travel_documents.data.TravelDocumentsRepositoryImpl
import com.pellavan.app.travel_documents.data.remote.TravelDocumentsRemoteDataSourceImpl
import com.pellavan.app.travel_documents.data.remote.service.TravelDocumentsApiService
import com.pellavan.app.travel_documents.domain.TravelDocumentsRepository
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsUseCase
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsUseCase
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsUseCase
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsUseCase
import com.pellavan.app.travel_documents.presentation.add_travel_documents.AddTravelDocuments
import com.pellavan.app.travel_documents.presentation.add_travel_documents.AddTravelDocumentsImpl
import com.pellavan.app.travel_documents.presentation.delete_travel_documents.DeleteTravelDocuments
import com.pellavan.app.travel_documents.presentation.delete_travel_documents.DeleteTravelDocumentsImpl
import com.pellavan.app.travel_documents.presentation.get_travel_documents.GetTravelDocuments
import com.pellavan.app.travel_documents.presentation.get_travel_documents.GetTravelDocumentsImpl
import com.pellavan.app.travel_documents.presentation.update_travel_documents.UpdateTravelDocuments
import com.pellavan.app.travel_documents.presentation.update_travel_documents.UpdateTravelDocumentsImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val travelDocumentsModule = module {
    // Retrofit generates the interface implementation at runtime; being single, it is built once,
    // on first request.
    single { get<Retrofit>().create(TravelDocumentsApiService::class.java) }
    single<TravelDocumentsDataSource> { TravelDocumentsRemoteDataSourceImpl(get()) }
    single<TravelDocumentsRepository> { TravelDocumentsRepositoryImpl(get(), get()) }
    factory { AddTravelDocumentsUseCase(get()) }
    factory { GetTravelDocumentsUseCase(get()) }
    factory { UpdateTravelDocumentsUseCase(get()) }
    factory { DeleteTravelDocumentsUseCase(get()) }
    // Bound to the interface type, so callers inject AddTravelDocuments and get this
    // implementation.
    factory<AddTravelDocuments> { AddTravelDocumentsImpl(get()) }
    factory<GetTravelDocuments> { GetTravelDocumentsImpl(get()) }
    factory<UpdateTravelDocuments> { UpdateTravelDocumentsImpl(get()) }
    factory<DeleteTravelDocuments> { DeleteTravelDocumentsImpl(get()) }
}
