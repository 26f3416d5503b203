/*
 * Drives the travel-documents step of check-in by combining the delegated booking, basket,
 * check-in, resource and passenger use cases with two directly injected use cases. Screens get
 * LiveData status streams from it: one loads travel documents, companions and passenger rules;
 * another optionally saves edited passenger data, runs a no-payment step with amount 0.0, and then
 * checks passengers in. Both streams need a basket that already exists in the delegated basket
 * state. Countries load on construction, while provinces, visa images and booking dates are read
 * on demand. setJourneyToCheckIn must run first for the journey fallback in
 * getDestinationCountryCode to apply.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.contentful.domain.usecase.fetchMediaItems.FetchMediaItemsUseCase
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesParams
import com.pellavan.app.passengers.presentation.fetchPassengerRules.FetchPassengerRules
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.updatePassengers.PassengerUpdate
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.booking.presentation.updatePassengers.UpdatePassengers
import com.pellavan.app.shared.check_in.domain.entity.Passenger
import com.pellavan.app.shared.check_in.domain.entity.PassengerJourneysToCheckIn
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerFailure
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerParams
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerResponse
import com.pellavan.app.shared.check_in.presentation.check_in_passenger.CheckInPassenger
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatus
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanions
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleUseCase
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesFailure
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries
import com.pellavan.app.shared.resources.presentation.getProvinces.GetProvinces
import com.pellavan.app.travel_documents.presentation.get_travel_documents.GetTravelDocuments

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

/**
 * Each delegated interface forwards its members to the injected instance. This gives the class
 * members such as createBasketResponse, getBookingFullResponse and the *AsEither calls, which it
 * does not declare itself.
 */
class TravelDocumentsViewModel(
    getBookingFull: GetBookingFull,
    createBasket: CreateBasket,
    checkInPassenger: CheckInPassenger,
    getCheckInStatus: GetCheckInStatus,
    getTravelDocuments: GetTravelDocuments,
    getCountries: GetCountries,
    getProvinces: GetProvinces,
    getCompanions: GetCompanions,
    fetchAccountInfo: FetchAccountInfo,
    updatePassengers: UpdatePassengers,
    fetchPassengerRules: FetchPassengerRules,
    private val getMediaItemsUseCase: FetchMediaItemsUseCase,
    private val processNoPaymentSimpleUseCase: ProcessNoPaymentSimpleUseCase
): BaseViewModel(),
    GetBookingFull by getBookingFull,
    CreateBasket by createBasket,
    CheckInPassenger by checkInPassenger,
    GetCheckInStatus by getCheckInStatus,
    GetTravelDocuments by getTravelDocuments,
    GetCountries by getCountries,
    GetProvinces by getProvinces,
    GetCompanions by getCompanions,
    FetchAccountInfo by fetchAccountInfo,
    UpdatePassengers by updatePassengers,
    FetchPassengerRules by fetchPassengerRules {
    
    // Almacena el vuelo al cual se realizará el check-in
    private var journeyToCheckIn: BookingJourney? = null

    /**
     * Starts empty and is replaced only when loadVisaImages succeeds. It is assigned from an IO
     * coroutine, and a failed fetch leaves the previous list in place.
     */
    var visaImages: List<MediaModel> = emptyList()
        private set

    /**
     * Countries start loading as soon as the view model is created. The result is not exposed
     * through any status here.
     */
    init {
        loadCountries()
    }

    // Ejecuta el check-in de pasajeros con soporte para actualización de documentos de viaje
    fun performCheckInPassengerForTravelDocuments(
        journeyKey: String?,                               // Llave del vuelo
        dataPassengersToUpdate: List<PassengerUpdate>,     // Pasajeros con datos modificados
        passengers: List<Passenger>                        // Lista de pasajeros para check-in
    ): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        // Observers always receive Loading first, before any basket check or network call.
        emit(Status.Loading())

        val journeyPassengers = ArrayList<PassengerJourneysToCheckIn>()
        // Reads the delegated basket response once into a local value, so the null check and the
        // basket id use the same snapshot.
        val createBasketResponse = createBasketResponse
        
        // Without a basket id, only EmptyParamsFailure is emitted and no update, payment or
        // check-in call is made.
        if (createBasketResponse?.basketId == null){
            emit(Status.Failed(CreateBasketFailure.EmptyParamsFailure))
        } else {
            val basketId = createBasketResponse?.basketId ?: ""

            // Pairs every passenger with the same journey key, and null keys become empty strings.
            // For example, journeyKey "J1" with passenger keys "p1" and null gives ("J1","p1") and
            // ("J1","").
            for (passenger in passengers) {
                journeyPassengers.add(
                    PassengerJourneysToCheckIn(
                        journeyKey ?: "",
                        passenger.passengerKey ?: ""
                    )
                )
            }
            
            val updatePassengersParams = UpdatePassengersParams(
                basketId,
                dataPassengersToUpdate
            )
            
            // Built on both branches but used only when there are passengers to update.
            val processNoPaymentSimpleParams = ProcessNoPaymentSimpleParams(
                basketId,
                PaymentType.NO_PAYMENT,
                0.0
            )
            
            // Si hay pasajeros para actualizar, ejecutar updatePassengers primero
            if (dataPassengersToUpdate.isNotEmpty()) {
                // Steps run in order: update passengers, then the no-payment step, then check-in.
                // A Left at any step skips the later steps, and that failure is the one emitted.
                val postNoPaymentSimpleProcessMateriaResult = updatePassengersAsEither(
                    updatePassengersParams
                ).flatMapSuspend {
                    processNoPaymentSimpleUseCase.run(
                        processNoPaymentSimpleParams
                    )
                }.flatMapSuspend {
                    // Después ejecutar checkInPassenger
                    performCheckInWithBookingSimple(journeyPassengers)
                }
                
                postNoPaymentSimpleProcessMateriaResult.onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(UseCase.None))
                }
            } else {
                // With no edited passenger data, the update and no-payment steps are skipped and
                // only check-in runs.
                val response = performCheckInWithBookingSimple(journeyPassengers)
                
                response.onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(UseCase.None))
                }
            }
        }
    }.asLiveData(Dispatchers.IO)

    // Ejecuta el check-in usando datos básicos de la reserva
    private suspend fun performCheckInWithBookingSimple(
        passengers: List<PassengerJourneysToCheckIn>
    ): Either<CheckInPassengerFailure, CheckInPassengerResponse> {
        // Uses the current basket id, or an empty string if the basket response has since become
        // null.
        val createBasketResponse = createBasketResponse
    
        val basketId = createBasketResponse?.basketId ?: ""
        
        val response = checkInPassengerAsEither(
            CheckInPassengerParams(
                basketId,
                passengers
            )
        )

        // The stored full booking is refreshed after check-in whether it failed or succeeded. The
        // refresh result is not returned; the caller gets the original check-in Either.
        return response.onLeft {
            refreshBookingFull(true)
        }.onRight {
            refreshBookingFull(true)
        }
    }

    // Actualiza los datos de la reserva desde el servidor
    private suspend fun refreshBookingFull(storeResponse: Boolean): Either<GetBookingFullFailure, GetBookingFullResponse> {
        // Rebuilds the request from the booking already held, reusing its pnr and lastName. With
        // no stored booking, both become empty strings.
        val response = getBookingFullResponse

        return getBookingFullAsEither(
            GetBookingFullParams(
                response?.data?.pnr ?: "",
                getBookingFullResponse?.lastName ?: "",
                shouldStoreResponse = storeResponse
            )
        )
    }

    // Obtiene documentos de viaje, acompañantes y reglas de pasajeros de manera secuencial
    fun getTravelDocumentsWithCompanions(): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        // Emits Loading first. As with the check-in flow, every call returns a new LiveData whose
        // flow runs when it is observed.
        emit(Status.Loading())
        
        val createBasketResponse = createBasketResponse
        if (createBasketResponse?.basketId == null) {
            // A missing basket id yields BasketPassiveFailure, and none of the three loads run.
            emit(Status.Failed(GetBasketFailure.BasketPassiveFailure))
        } else {
            // Runs these three loads one after another in this order. Done is emitted once they
            // all succeed; otherwise the first failure in this order is emitted.
            val travelDocumentsResult = getTravelDocumentsAsEither()
            // All three loads run even if an earlier one has already failed, because each result
            // is fetched before the results are chained.
            val companionsResult = getCompanionsAsEither()
            val basketId = createBasketResponse?.basketId ?: ""
            val passengerRulesResult = fetchPassengerRulesAsEither(FetchPassengerRulesParams(basketId))
            
            travelDocumentsResult.flatMapSuspend {
                companionsResult
            }.flatMapSuspend {
                passengerRulesResult
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }
        }
    }.asLiveData(Dispatchers.IO)

    // COUNTRIES

    val loadProvincesStatus: LiveData<Status<GetProvincesFailure, Int>?>
        get() = _loadProvincesStatus
    /**
     * Null means no province load has been requested yet. Values are posted from IO coroutines.
     */
    private val _loadProvincesStatus = MutableLiveData<Status<GetProvincesFailure, Int>?>(null)

    private fun loadCountries() {
        viewModelScope.launch(Dispatchers.IO) {
            getCountriesAsEither()
        }
    }

    /**
     * Does nothing when no destination country code can be found.
     */
    fun loadInitialProvinces() {
        val destinationCountryCode = getDestinationCountryCode()
        destinationCountryCode?.let { countryCode ->
            loadProvincesByCountryCode(countryCode)
        }
    }

    /**
     * On success, Done carries passengerPosition back, which defaults to 0. The provinces
     * themselves are not carried in this status.
     */
    fun loadProvincesByCountryCode(countryCode: String, passengerPosition: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) { 
            // Loading is posted before every request, so a new call resets the state the observer
            // sees.
            _loadProvincesStatus.postValue(Status.Loading())
            
            getProvincesAsEither(countryCode)
                .onLeft { 
                    _loadProvincesStatus.postValue(Status.Failed(it))
                }.onRight { 
                    _loadProvincesStatus.postValue(Status.Done(passengerPosition))
                }
        }
    }

    fun loadVisaImages() {
        viewModelScope.launch(Dispatchers.IO) {
            val assetCodes = arrayOf(
                "PASSENGERS_DVP_PRINTED-VISA",
                "PASSENGERS_DVP_CARD-VISA"
            )
            // Only success updates visaImages, and a failure is dropped without any status.
            getMediaItemsUseCase.run(assetCodes)
                .onRight { images ->
                    visaImages = images.mediaItems
                }
        }
    }

    // Obtiene el código del país de destino del primer pasajero o del vuelo
    fun getDestinationCountryCode(): String? {
        // The first passenger's destination country takes priority over the selected journey's
        // destination.
        val firstPassengerDestination = getBookingFullResponse?.data?.passengers?.firstOrNull()?.destination?.country
        if (firstPassengerDestination != null) {
            return firstPassengerDestination
        }

        // Null when setJourneyToCheckIn has not found a journey, or when no booking is loaded.
        return journeyToCheckIn?.destination?.countryCode
    }

    // Establece el vuelo seleccionado para check-in
    fun setJourneyToCheckIn(journeyId: String?) {
        // Becomes null when no journey in the stored booking has a key equal to journeyId.
        journeyToCheckIn = getBookingFullResponse?.data?.journeys?.firstOrNull { it.key == journeyId }
    }
    
    fun getLastArrivalDateFromBooking(): Date? {
        // Takes the scheduled arrival of the last segment of the last journey. Any missing link in
        // the chain returns null.
        return getBookingFullResponse?.data?.journeys?.lastOrNull()?.segments?.lastOrNull()?.arrivalDate?.scheduled?.toDateFormat()
    }

    fun getFirstDepartureDateFromBooking(): Date? {
        // Takes the scheduled departure of the first segment of the first journey.
        return getBookingFullResponse?.data?.journeys?.firstOrNull()?.segments?.firstOrNull()?.departureDate?.scheduled?.toDateFormat()
    }

    fun getLastDepartureDateFromBooking(): Date? {
        // Takes the scheduled departure of the last segment of the last journey, not its arrival.
        return getBookingFullResponse?.data?.journeys?.lastOrNull()?.segments?.lastOrNull()?.departureDate?.scheduled?.toDateFormat()
    }
}
