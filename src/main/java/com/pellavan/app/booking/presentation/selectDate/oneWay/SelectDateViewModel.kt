package com.pellavan.app.booking.presentation.selectDate.oneWay

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.fares.domain.entity.Fare
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresParams
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleParams
import com.pellavan.app.fares.presentation.availabilityLowFares.AvailabilityLowFares
import com.pellavan.app.fares.presentation.availabilitySchedule.AvailabilitySchedule
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

import kotlin.math.roundToLong

/**
 * The use cases are delegated, so their responses, failures and fetch calls are used here as
 * members of this class.
 */
class SelectDateViewModel(
    private val availabilityLowFares: AvailabilityLowFares,
    private val availabilitySchedule: AvailabilitySchedule,
    private val getCopies: GetCopies,
    private val fetchMaintenance: FetchMaintenance,
    private val fetchMaacStations: FetchMaacStations,
    private val getItemGroup: GetItemGroup
) : BaseViewModel(), AvailabilityLowFares by availabilityLowFares,
    AvailabilitySchedule by availabilitySchedule,
    GetCopies by getCopies,
    FetchMaacStations by fetchMaacStations,
    GetItemGroup by getItemGroup,
    FetchMaintenance by fetchMaintenance {

    val limitMonth: Long
        get() = try {
            // The limit date is stored in yyyy-MM-dd format. Parsing it as anything else throws
            // and triggers the fallback.
            val end = sharedPreferencesManager.limitDateToBooking.toDateFormat("yyyy-MM-dd")
            val start = Date()
            // 2629743000 ms is an average month of about 30.44 days. For example, an end date 90
            // days away gives 7776000000 / 2629743000 ≈ 2.96, which rounds to 3 months. A past end
            // date gives zero or a negative count.
            val months = (end.time - start.time).toDouble() / 2629743000
            months.roundToLong()
        } catch (e: Exception) {
            // If the stored limit date is missing, fails to parse or throws for any other reason,
            // the calendar falls back to 5 months.
            5
        }

    /**
     * This reads fares once, when the view model is built, and keeps that value until it is
     * reassigned.
     */
    val faresList: List<Fare> get() = fares

    /**
     * Verifica si están habilitadas las tarifas numeradas
     * Es una forma de hacer feature toggling en tiempo de ejecución
     * Si el servicio de mantenimientos regresa un error o si el valor es false, entonces se
     * regresa false, de lo contrario se regresa el valor del catálogo
     */
    private fun isEnableFares(): Boolean =
        fetchMaintenanceFailure.let { failure ->
            if (failure != null) {
                // Services has an error
                return@let false
            }
            // A missing maintenance response or catalog also disables low fares.
            fetchMaintenanceResponse?.let { fetch ->
                fetch.maintenanceCatalog?.let { response ->
                    response.isEnableCalendarLowFares
                } ?: false
            } ?: false
        }

    /**
     * Busca la disponibilidad del calendario para la ruta indicada
     *
     * @param originCode es la estación de origen
     * @param destinationCode es la estación de destino
     * @param today es la fecha de consulta
     */
    fun fetchAvailabilitySchedule(
        originCode: String,
        destinationCode: String,
        today: String
    ): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        // Emit loading
        emit(Status.Loading())
        // Fetch availability schedule
        val params = AvailabilityScheduleParams(
            startDate = today,
            originStationCode = getCorrectCode(originCode),
            destinationStationCode = getCorrectCode(destinationCode),
            isOriginMaacStation = isMaacStation(originCode),
            isDestinationMaacStation = isMaacStation(destinationCode)
        )
        // Only one of onLeft or onRight runs, so the flow ends with exactly one Failed or Done
        // after Loading.
        fetchAvailabilityScheduleAsEither(params)
            // Failure was occurred
            .onLeft { failure ->
                emit(Status.Failed(failure))
            }
            // Done
            .onRight { response ->
                emit(Status.Done(UseCase.None))
            }
    }.asLiveData(Dispatchers.IO)

    /**
     * Verifica si está habilitada la simulación de tarifas
     * sino está habilitada, sino tiene disponibilidades no
     * se llama al servicio low fares
     *
     * @param originCode es el código de la estación de origen
     * @param destinationCode es el código de la estación de destino
     */
    fun fetchFares(
        originCode: String,
        destinationCode: String,
    ): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        // Emit loading
        emit(Status.Loading())
        // Check if fares are enable
        if (isEnableFares() && fetchAvailabilityResponse?.listOfSchedule?.isNotEmpty() == true) {
            // Fetch low fares
            fetchLowFare(originCode, destinationCode)
                // Failure was occurred
                .onLeft { failure -> emit(Status.Failed(failure)) }
                // Done
                .onRight { response -> emit(Status.Done(response)) }
        } else emit(Status.Done(UseCase.None))
    }.asLiveData(Dispatchers.IO)

    /**
     * Realiza en paralelo la consulta a availability low fares
     * para cada rango de reserva y espera a que terminen todas
     *
     * @param originCode es el código de la estación de origen
     * @param destinationCode es el código de la estación de destino
     */
    private suspend fun fetchLowFare(
        originCode: String,
        destinationCode: String
    ): Either<Failure, UseCase.None> =
        withContext(Dispatchers.IO) {
            // Fetch fares
            bookingRanges
                .map { range ->
                    async {
                        // Each booking range gets its own request, using the range's first and
                        // second values as its start and end dates.
                        val params = AvailabilityLowFaresParams(
                            originCode = getCorrectCode(originCode),
                            destinationCode = getCorrectCode(destinationCode),
                            startDate = range.first,
                            endDate = range.second,
                            language = sharedPreferencesManager.language,
                            isOriginMaacStation = isMaacStation(originCode),
                            isDestinationMaacStation = isMaacStation(destinationCode)
                        )
                        fetchAvailabilityLowFaresAsEither(params)
                    }
                }.awaitAll()
                // Each range's answer replaced the previous one: the calendar keeps them all.
                .let { answers -> fares = answers.flatMap { (it as? Either.Right)?.b?.listOfFares.orEmpty() } }
            // A failed low-fare call only leaves its range without fares, so this path always
            // returns Right. If one async call throws, awaitAll rethrows and the other calls are
            // cancelled.
            Either.Right(UseCase.None)
        }

    /**
     * Verifica si una estación es MAAC
     * @param code es el código de la estación a verificar
     * @return true si la estación es MAAC
     */
    internal fun isMaacStation(code: String): Boolean {
        // Without the MAAC station list, no station counts as MAAC.
        fetchMaacStationsResponse?.maacStations?.let { maacStations ->
            return MaacStationInfo.isMaacStation(maacStations, code)
        }
        return false
    }

    /**
     * Obtiene el código corregido de la estación en el formato correcto
     * @param code es el código original de la estación
     * @return código de la estación en el formato correcto
     */
    internal fun getCorrectCode(code: String): String {
        // Until the MAAC stations have been fetched, every station code comes back as it is.
        val maacStations = fetchMaacStationsResponse?.maacStations
        return maacStations?.let {
            MaacStationInfo.getCorrectStationCode(maacStations, code)
        } ?: code
    }

    /**
     * This clears both the low-fare and the schedule search state, so the next route starts with
     * no results left over from the previous one.
     */
    fun clearValues() {
        availabilityLowFaresClearSearch()
        availabilityScheduleClearSearch()
    }
}
