/*
 * Registers the companion feature with Koin. The Retrofit-generated API service backs the remote
 * data source, which, with one more injected dependency, backs the repository. Four use cases call
 * the repository, and three view-model delegates wrap use cases. Retrofit must already be
 * registered.
 */
package com.pellavan.app.shared.companions

import com.pellavan.app.shared.companions.data.CompanionRemoteDataSource
import com.pellavan.app.shared.companions.data.CompanionRepositoryImpl
import com.pellavan.app.shared.companions.data.remote.CompanionRemoteDataSourceImpl
import com.pellavan.app.shared.companions.data.remote.service.CompanionApiService
import com.pellavan.app.shared.companions.domain.CompanionRepository
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionUseCase
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionUseCase
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsUseCase
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionUseCase
import com.pellavan.app.shared.companions.presentation.deleteCompanion.DeleteCompanion
import com.pellavan.app.shared.companions.presentation.deleteCompanion.DeleteCompanionImpl
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanions
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanionsImpl
import com.pellavan.app.shared.companions.presentation.updateCompanion.UpdateCompanion
import com.pellavan.app.shared.companions.presentation.updateCompanion.UpdateCompanionImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val companionsModule = module {
    // Created once by Retrofit and reused for the container's life.
    single { get<Retrofit>().create(CompanionApiService::class.java) }
    single<CompanionRemoteDataSource> { CompanionRemoteDataSourceImpl(get()) }
    // The second get resolves to the SystemNetworkConnection that guards each repository call.
    single<CompanionRepository> { CompanionRepositoryImpl(get(), get()) }
    // Use cases are factories: each get builds a new one around the shared repository.
    factory { AddCompanionUseCase(get()) }
    factory { GetCompanionsUseCase(get()) }
    factory { UpdateCompanionUseCase(get()) }
    factory { DeleteCompanionUseCase(get()) }
    // Only get, delete and update have delegates here; AddCompanionUseCase is bound on its own.
    factory<GetCompanions> { GetCompanionsImpl(get()) }
    factory<DeleteCompanion> { DeleteCompanionImpl(get()) }
    factory<UpdateCompanion> { UpdateCompanionImpl(get()) }
}
