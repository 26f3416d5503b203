/*
 * Wires the payment feature into Koin: Retrofit services, a remote data source and one shared
 * PaymentRepository, the use cases that reach that repository through their own lazy injection,
 * and the presentation delegates view models take. Retrofit itself is not defined here, so another
 * loaded module must provide it or the first request for a service fails. Singles are built once
 * on first request and then shared; factories hand out a new instance on every get.
 */
package com.pellavan.app.shared.payment

import com.pellavan.app.shared.payment.data.PaymentRemoteDataSource
import com.pellavan.app.shared.payment.data.PaymentRepositoryImpl
import com.pellavan.app.shared.payment.data.dataSource.remote.PaymentRemoteDataSourceImpl
import com.pellavan.app.shared.payment.data.dataSource.remote.service.BinApiService
import com.pellavan.app.shared.payment.data.dataSource.remote.service.PaymentApiService
import com.pellavan.app.shared.payment.data.dataSource.remote.service.VivaCashApiService
import com.pellavan.app.shared.payment.domain.PaymentRepository
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentUseCase
import com.pellavan.app.shared.payment.domain.useCase.cancel.CancelPaymentUseCase
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusUseCase
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentUseCase
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinUseCase
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableUseCase
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceUseCase
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesUseCase
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleUseCase
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentUseCase
import com.pellavan.app.shared.payment.domain.useCase.selectPaymentMethod.SelectPaymentMethodUseCase
import com.pellavan.app.shared.payment.presentation.cancelRappiPayment.CancelRappiPayment
import com.pellavan.app.shared.payment.presentation.cancelRappiPayment.CancelRappiPaymentImpl
import com.pellavan.app.shared.payment.presentation.checkStatus.CheckStatusProcessPayment
import com.pellavan.app.shared.payment.presentation.checkStatus.CheckStatusProcessPaymentImpl
import com.pellavan.app.shared.payment.presentation.deleteSplitPayment.DeleteSplitPayment
import com.pellavan.app.shared.payment.presentation.deleteSplitPayment.DeleteSplitPaymentImpl
import com.pellavan.app.shared.payment.presentation.fetchBin.FetchBin
import com.pellavan.app.shared.payment.presentation.fetchBin.FetchBinImpl
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailable
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailableImpl
import com.pellavan.app.shared.payment.presentation.getBalance.GetBalance
import com.pellavan.app.shared.payment.presentation.getBalance.GetBalanceImpl
import com.pellavan.app.shared.payment.presentation.processNoPaymentSimple.ProcessNoPaymentSimple
import com.pellavan.app.shared.payment.presentation.processNoPaymentSimple.ProcessNoPaymentSimpleImpl
import com.pellavan.app.shared.payment.presentation.processPayment.ProcessPayment
import com.pellavan.app.shared.payment.presentation.processPayment.ProcessPaymentImpl
import com.pellavan.app.shared.payment.presentation.addSplitPayment.AddSplitPayment
import com.pellavan.app.shared.payment.presentation.addSplitPayment.AddSplitPaymentImpl
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlowImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** Payment, BIN and VivaCash checkout services, the payment repository, its use cases and the delegates view models take. */
val paymentModule = module {
    // Each service interface becomes one Retrofit proxy, created once and reused by every
    // dependent.
    single { get<Retrofit>().create(PaymentApiService::class.java) }
    single { get<Retrofit>().create(BinApiService::class.java) }
    single { get<Retrofit>().create(VivaCashApiService::class.java) }
    // get() resolves the constructor argument by its declared type, which must match a definition
    // in this or another loaded module.
    single<PaymentRemoteDataSource> { PaymentRemoteDataSourceImpl(get()) }
    // One instance for the whole app, so every use case that injects PaymentRepository shares it
    // and whatever it holds.
    single<PaymentRepository> { PaymentRepositoryImpl() }
    // Use cases take no constructor arguments; those such as FetchMethodsAvailableUseCase resolve
    // PaymentRepository lazily through KoinComponent inject on first run, so this module must be
    // loaded before any run call.
    factory { FetchMethodsAvailableUseCase() }
    factory { FetchBinUseCase() }
    factory { GetBalanceUseCase() }
    factory { ProcessPaymentUseCase() }
    factory { ProcessNoPaymentSimpleUseCase() }
    factory { AddSplitPaymentUseCase() }
    factory { DeleteSplitPaymentUseCase() }
    factory { CancelPaymentUseCase() }
    factory { CheckStatusUseCase() }
    factory { SelectPaymentMethodUseCase() }
    factory { GetReferencesUseCase() }
    // Delegates are factories too, so each view model that asks gets its own instance; get() fills
    // each argument by its type.
    factory<FetchMethodsAvailable> { FetchMethodsAvailableImpl(get()) }
    factory<FetchBin> { FetchBinImpl(get()) }
    factory<GetBalance> { GetBalanceImpl(get()) }
    // Takes three dependencies, each resolved by its parameter type; a missing definition fails
    // when this factory runs.
    factory<AddSplitPayment> { AddSplitPaymentImpl(get(), get(), get()) }
    factory<ProcessPayment> { ProcessPaymentImpl() }
    factory<ProcessNoPaymentSimple> { ProcessNoPaymentSimpleImpl() }
    factory<DeleteSplitPayment> { DeleteSplitPaymentImpl() }
    factory<CancelRappiPayment> { CancelRappiPaymentImpl() }
    factory<CheckStatusProcessPayment> { CheckStatusProcessPaymentImpl(get()) }
    // Unlike the other delegates this is a single, so every consumer of PaymentFlow receives the
    // same instance and shares whatever state it keeps.
    single<PaymentFlow> { PaymentFlowImpl() }
}
