package com.pellavan.app.httpclient

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.network_connection.internet_connection.InternetConnectionRepository
import dev.bralevik.libs.network_connection.internet_connection.InternetConnectionRepositoryImpl
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

/** The airline API's production address; runs and tests set `pellavan.serverUrl` instead. */
const val DEFAULT_SERVER_URL = "https://api.pellavan.com/"

/** The base URL every Retrofit service resolves its relative paths against. */
fun serverUrl(): String = System.getProperty("pellavan.serverUrl")?.takeIf { it.isNotBlank() } ?: DEFAULT_SERVER_URL

/** The JSON the API speaks: fields the models do not declare are skipped. */
val apiJson = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
}

val networkModule = module {
    single {
        val preferences = get<SharedPreferencesManager>()
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                // The signed-in user's token and the app's language (the catalogues answer in it);
                // services declare the sensor-data header themselves.
                val token = preferences.token
                val request = chain.request().newBuilder()
                if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
                if (preferences.language.isNotEmpty()) request.header("Accept-Language", preferences.language)
                chain.proceed(request.build())
            }
            .build()
    }
    single<Retrofit> {
        Retrofit.Builder()
            .baseUrl(serverUrl())
            .client(get())
            .addConverterFactory(apiJson.asConverterFactory("application/json".toMediaType()))
            .build()
    }
    single { SystemNetworkConnection(androidContext()) }
    single<InternetConnectionRepository> { InternetConnectionRepositoryImpl(androidContext()) }
}
