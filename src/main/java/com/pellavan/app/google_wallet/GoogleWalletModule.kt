/*
 * Registers the wallet pieces with Koin. There is one Retrofit-built GoogleWalletApiService for
 * the app, and a new FetchBoardingPassJsonImpl for each injection, given that service and the
 * network-connection check.
 */
package com.pellavan.app.google_wallet

import com.pellavan.app.google_wallet.data.data_source.remote.service.GoogleWalletApiService
import com.pellavan.app.google_wallet.presentation.fetch_boarding_pass_json.FetchBoardingPassJson
import com.pellavan.app.google_wallet.presentation.fetch_boarding_pass_json.FetchBoardingPassJsonImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** Google Wallet save links of boarding passes. */
val googleWalletModule = module {
    single { get<Retrofit>().create(GoogleWalletApiService::class.java) }
    factory<FetchBoardingPassJson> { FetchBoardingPassJsonImpl(get(), get()) }
}
