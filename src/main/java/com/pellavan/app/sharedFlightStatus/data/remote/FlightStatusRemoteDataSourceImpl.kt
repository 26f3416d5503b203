/*
 * Fetches flight status and aircraft information from the remote API and returns each result as an
 * Either of a domain failure or a response. A flight-status request first reads a maintenance flag
 * from Firebase Remote Config, then calls the API with the language stored in shared preferences.
 * Failures mapped to server or deserialization failures make the private overload call itself with
 * a higher attempt number. Aircraft information is fetched once, with no maintenance check and no
 * retry, and its exceptions map to their own failure types.
 */
package com.pellavan.app.sharedFlightStatus.data.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.pellavan.app.enumerations.presentation.LanguageType
import com.pellavan.app.failureHandler.message
import com.pellavan.app.sharedFlightStatus.data.FlightStatusRemoteDataSource
import com.pellavan.app.sharedFlightStatus.data.remote.model.GetInformationPlaneResponse
import com.pellavan.app.sharedFlightStatus.data.remote.service.FlightStatusApiService
import com.pellavan.app.sharedFlightStatus.data.remote.service.failure.toFetchFlightStatusFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusResponse
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneResponseData
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

/**
 * Built with the API service and the Remote Config instance, and is a KoinComponent so it can pull
 * SharedPreferencesManager from the Koin container.
 */
class FlightStatusRemoteDataSourceImpl(
    internal val apiService: FlightStatusApiService,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) : FlightStatusRemoteDataSource, KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens inside the API call block when the
     * request language is read.
     */
    internal val sharedPreferencesManager: SharedPreferencesManager by inject()

    /**
     * Begins at attempt 1 through the retryCount field. The private overload never changes that
     * field, because its local variable of the same name shadows it.
     */
    override suspend fun fetchFlightStatus(params: FetchFlightStatusParams): Either<FetchFlightStatusFailure, FetchFlightStatusResponse> =
        fetchFlightStatus(params, retryCount)

    /**
     * Attempt numbers start at 1. A call with attempt 1 consults Remote Config, while higher
     * attempts go straight to the API with maintenance left false.
     */
    private suspend fun fetchFlightStatus(params: FetchFlightStatusParams, attempt: Int): Either<FetchFlightStatusFailure, FetchFlightStatusResponse> {
        var retryCount = attempt
        return try {
            var maintenance = false
            // The maintenance flag is only checked on the first attempt, not on retries
            if (retryCount == 1){
                // Remote Config reuses fetched values for up to 1800 seconds before
                // fetchAndActivate contacts the server again. If either task fails, the exception
                // lands in the catch below as an UnknownFailure, which is not retried.
                firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                    minimumFetchIntervalInSeconds = 1800
                }).await()
                firebaseRemoteConfig.fetchAndActivate().await()
                // Remote Config reads a missing key as false, so the flight-status call goes
                // ahead.
                maintenance = firebaseRemoteConfig.getBoolean(ENABLE_MAINTENANCE_FLIGHT_STATUS)
            }
            if (maintenance){
                retryCount = 1
                Either.Left(FetchFlightStatusFailure.MaintenanceFailure("Maintenance is enabled"))
            } else {
                val response = retrofitApiCall {
                    val language = LanguageType.getLanguage(sharedPreferencesManager.language)
                    apiService.fetchFlightStatus(
                        date = params.date,
                        flightNumber = params.flight,
                        origin = params.origin,
                        destination = params.destination,
                        language = language.toString(),
                    )
                }
                // Tells the caller which kind of search was made: "Flight_number" when a flight
                // number was given, otherwise "Rute".
                val searchParam = if (params.flight != null) "Flight_number" else "Rute"
                retryCount = 1
                // A null dataDto gives null data, and null items in the list stay null rather than
                // being dropped.
                Either.Right(
                    FetchFlightStatusResponse(
                        data = response.dataDto?.map { it?.toFlightStatusData() },
                        searchParam = searchParam,
                    )
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it is never turned into a failure or retried. For HTTP
            // errors, toFetchFlightStatusFailure decides whether the failure is a retryable
            // ServerFailure.
            val failure = when (e) {
                is CancellationException -> throw e
                is HttpException -> {
                    e.toFetchFlightStatusFailure()
                }
                is SerializationException -> {
                    FetchFlightStatusFailure.JsonDeserializationFailure(e.message())
                }
                else -> {
                    FetchFlightStatusFailure.UnknownFailure(e.message())
                }
            }
            // Server and deserialization failures are retried until the attempts limit is reached
            if (retryCount < FLIGHT_STATUS_ATTEMPTS_LIMIT && (
                        failure is FetchFlightStatusFailure.ServerFailure ||
                                failure is FetchFlightStatusFailure.JsonDeserializationFailure
                        )
            ){
                retryCount+=1
                // Example: attempts 1 and 2 fail with ServerFailure and recurse with 2 and 3. When
                // attempt 3 fails, 3 < 3 is false and that failure is returned. This gives at most
                // three API calls per request, made with no delay between them.
                fetchFlightStatus(params, retryCount)
            } else {
                retryCount = 1
                Either.Left(failure)
            }
        }
    }

    /**
     * Makes a single attempt. Any HTTP error becomes a ServerFailure that carries the status code.
     */
    override suspend fun getInformationPlane(params: GetInformationPlaneParams): Either<GetInformationPlaneFailure, GetInformationPlaneResponseData> {
        return try {
            val response = retrofitApiCall {
                apiService.getInformationPlane(
                    date = params.date,
                    tail = params.tail,
                )
            }
            Either.Right(response.toResponseData())
        } catch (e: Exception) {
            return when (e) {
                is HttpException -> {
                    GetInformationPlaneFailure.ServerFailure(e.code(), e.message())
                }
                is SerializationException -> {
                    GetInformationPlaneFailure.JsonDeserializationFailure(e.message())
                }
                else -> {
                    GetInformationPlaneFailure.UnknownFailure(e.message())
                }
            }.let { failure ->
                Either.Left(failure)
            }
        }
    }

    companion object {
        private const val ENABLE_MAINTENANCE_FLIGHT_STATUS = "ENABLE_MAINTENANCE_FLIGHTSTATUS"
        /**
         * Total number of API calls allowed per fetchFlightStatus request, counting the first
         * attempt.
         */
        private const val FLIGHT_STATUS_ATTEMPTS_LIMIT = 3
    }
    /**
     * Attempt number that every fetchFlightStatus request starts from; the running count of each
     * request is kept per call, so concurrent requests do not share it.
     */
    private var retryCount = 1
}
