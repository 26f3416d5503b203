/*
 * Retrofit interface for the resource catalogue endpoints. Paths are relative, so they resolve
 * against the client's base URL. Returning Response lets callers read the HTTP status and the body
 * of a non-2xx reply instead of getting an exception, but connection errors still throw.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.service

import com.pellavan.app.shared.resources.data.dataSource.remote.model.GetCountriesResponse
import com.pellavan.app.shared.resources.data.dataSource.remote.model.GetCurrenciesResponse
import com.pellavan.app.shared.resources.data.dataSource.remote.model.GetProvincesHttpResponse
import com.pellavan.app.shared.resources.data.dataSource.remote.model.GetStationsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The airline API's catalogues, each in a {"data":{...}} envelope. */
internal interface ResourcesApiService {
    @GET("v1/resources/countries")
    suspend fun getCountries(): Response<GetCountriesResponse>

    @GET("v1/resources/currencies")
    suspend fun getCurrencies(): Response<GetCurrenciesResponse>

    @GET("v1/resources/stations")
    suspend fun getStations(): Response<GetStationsResponse>

    /**
     * Provinces is the only endpoint that takes input: countryCode "ES" requests
     * v1/resources/provinces?CountryCode=ES.
     */
    @GET("v1/resources/provinces")
    suspend fun getProvinces(@Query("CountryCode") countryCode: String): Response<GetProvincesHttpResponse>
}
