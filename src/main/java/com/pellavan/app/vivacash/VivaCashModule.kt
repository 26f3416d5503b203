/*
 * Registers the VivaCash wallet chain in Koin: the Retrofit service, one remote data source and
 * one repository are singletons shared by every caller, while each use case and presentation
 * delegate is built fresh on every request. Each get() is resolved by type when the definition is
 * first used, so the order of declarations here does not matter.
 */
package com.pellavan.app.vivacash

import com.pellavan.app.vivacash.data.VivaCashRemoteDataSource
import com.pellavan.app.vivacash.data.VivaCashRepositoryImpl
import com.pellavan.app.vivacash.data.remote.VivaCashRemoteDataSourceImpl
import com.pellavan.app.vivacash.data.remote.service.VivaCashApiService
import com.pellavan.app.vivacash.domain.VivaCashRepository
import com.pellavan.app.vivacash.domain.usecase.FetchActiveReferencesUseCase
import com.pellavan.app.vivacash.domain.usecase.GenerateReferenceUseCase
import com.pellavan.app.vivacash.domain.usecase.GetVivaCashDetailUseCase
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsUseCase
import com.pellavan.app.vivacash.presentation.fetch_active_references.GetActiveReferences
import com.pellavan.app.vivacash.presentation.fetch_active_references.GetActiveReferencesImpl
import com.pellavan.app.vivacash.presentation.fetch_transactions.FetchTransactions
import com.pellavan.app.vivacash.presentation.fetch_transactions.FetchTransactionsImpl
import com.pellavan.app.vivacash.presentation.generate_reference.GenerateReference
import com.pellavan.app.vivacash.presentation.generate_reference.GenerateReferenceImpl
import com.pellavan.app.vivacash.presentation.get_detail.GetVivaCashDetail
import com.pellavan.app.vivacash.presentation.get_detail.GetVivaCashDetailImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** The VivaCash wallet: service, repository, use cases and the delegates view models take. */
val vivaCashModule = module {
    // Needs a Retrofit instance declared in another module; create builds the interface
    // implementation from its annotations.
    single { get<Retrofit>().create(VivaCashApiService::class.java) }
    single<VivaCashRemoteDataSource> { VivaCashRemoteDataSourceImpl(get()) }
    single<VivaCashRepository> { VivaCashRepositoryImpl(get(), get()) }
    factory { GetVivaCashDetailUseCase(get()) }
    factory { FetchTransactionsUseCase(get()) }
    factory { FetchActiveReferencesUseCase(get()) }
    factory { GenerateReferenceUseCase(get()) }
    // Bound under the interface type, so callers must ask for GetVivaCashDetail and the other
    // interfaces, not the Impl classes.
    factory<GetVivaCashDetail> { GetVivaCashDetailImpl(get()) }
    factory<GetActiveReferences> { GetActiveReferencesImpl(get()) }
    factory<FetchTransactions> { FetchTransactionsImpl(get(), get()) }
    factory<GenerateReference> { GenerateReferenceImpl(get()) }
}
