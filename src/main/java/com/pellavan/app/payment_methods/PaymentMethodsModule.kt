/*
 * Koin bindings for stored cards: the Retrofit service is created once, while the use cases and
 * the GetPaymentMethods delegate are factories, so each injection gets a new instance.
 */
package com.pellavan.app.payment_methods

import com.pellavan.app.payment_methods.data.remote.service.PaymentMethodsApiService
import com.pellavan.app.payment_methods.domain.use_case.deletePaymentMethods.DeletePaymentMethodsUseCase
import com.pellavan.app.payment_methods.domain.use_case.get_payment_methods.GetPaymentMethodsUseCase
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethodsImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** Stored cards: service, use case and the delegate view models take (one per view model). */
val paymentMethodsModule = module {
    single { get<Retrofit>().create(PaymentMethodsApiService::class.java) }
    factory { GetPaymentMethodsUseCase(get(), get()) }
    // Each new instance keeps its own cached response.
    factory<GetPaymentMethods> { GetPaymentMethodsImpl(get()) }
    factory { DeletePaymentMethodsUseCase(get(), get()) }
}
