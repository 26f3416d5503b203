/*
 * Koin definitions for the OTP feature. The view models are created per owner, and the
 * presentation wrappers and use cases are created anew on every injection. The repository and the
 * Retrofit service are singletons, so every screen shares the one instance that stores the service
 * token.
 */
package com.pellavan.app.otp

import com.pellavan.app.otp.data.OtpRepositoryImpl
import com.pellavan.app.otp.data.remote.service.OtpApiService
import com.pellavan.app.otp.domain.OtpRepository
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpUseCase
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsUseCase
import com.pellavan.app.otp.domain.useCase.securityLogin.SecurityLoginUseCase
import com.pellavan.app.otp.presentation.secretDetails.SecretDetails
import com.pellavan.app.otp.presentation.secretDetails.SecretDetailsImpl
import com.pellavan.app.otp.presentation.securityLogin.SecurityLogin
import com.pellavan.app.otp.presentation.securityLogin.SecurityLoginImpl
import com.pellavan.app.otp.presentation.OtpSharedViewModel
import com.pellavan.app.otp.presentation.main.OtpConfirmationMethodViewModel
import com.pellavan.app.otp.presentation.otpValidation.OtpValidationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The Doters OTP calls and the OTP screens' view models. */
val otpModule = module {
    viewModel { OtpSharedViewModel() }
    // The four get() calls are resolved by type from this module or others; a missing definition
    // fails when the view model is created.
    viewModel { OtpConfirmationMethodViewModel(get(), get(), get(), get()) }
    viewModel { OtpValidationViewModel(get(), get(), get(), get()) }

    factory<SecurityLogin> { SecurityLoginImpl(get()) }
    factory<SecretDetails> { SecretDetailsImpl(get()) }

    factory { SecurityLoginUseCase(get()) }
    factory { SecretDetailsUseCase(get()) }
    factory { GenerateOtpUseCase(get()) }

    // The three dependencies are the API service, the network checker and the preferences manager;
    // only the service is defined in this module.
    single<OtpRepository> { OtpRepositoryImpl(get(), get(), get()) }
    // Needs a Retrofit defined in another module. The proxy is built once, on first use.
    single<OtpApiService> { get<Retrofit>().create(OtpApiService::class.java) }
}
