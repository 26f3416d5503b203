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
import org.koin.dsl.module
import retrofit2.Retrofit

/** The Doters OTP calls; the OTP screens' view models come with the screens. */
val otpModule = module {
    factory<SecurityLogin> { SecurityLoginImpl(get()) }
    factory<SecretDetails> { SecretDetailsImpl(get()) }

    factory { SecurityLoginUseCase(get()) }
    factory { SecretDetailsUseCase(get()) }
    factory { GenerateOtpUseCase(get()) }

    single<OtpRepository> { OtpRepositoryImpl(get(), get(), get()) }
    single<OtpApiService> { get<Retrofit>().create(OtpApiService::class.java) }
}
