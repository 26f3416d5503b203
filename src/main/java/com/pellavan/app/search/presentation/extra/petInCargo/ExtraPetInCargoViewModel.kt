/*
 * Supports adding, removing and replacing the pet-in-cargo extra in a basket. It reads the cached
 * available-services, basket, booking and content responses exposed by the delegated use cases,
 * and from them builds per-journey, per-passenger pet counts and a unit price. Callers pass
 * journey lists with edited counts to totalAmount for the displayed price, then to
 * addOrDeletePetInCargoServiceInTheBasket or updatePetInCargoServiceInTheBasket. Both of those
 * turn the counts into service entries through servicesToAdd and report Loading, then Failed or
 * Done, through LiveData. Every derived val is computed once at construction, so it reflects the
 * responses held at that moment and not any later reload.
 */
package com.pellavan.app.search.presentation.extra.petInCargo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.search.presentation.extra.models.JourneyWithQuantity
import com.pellavan.app.search.presentation.extra.models.PassengerWithQuantity
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service as ChangeService
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlin.math.ceil

/**
 * Each constructor argument is delegated, so the *Response properties and *AsEither calls used
 * below come from these use cases rather than from fields of this class.
 */
class ExtraPetInCargoViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    getAvailableServices: GetAvailableServices,
    createBasket: CreateBasket,
    changeServices: ChangeServices,
    getBasket: GetBasket,
    getCopies: GetCopies,
    getServices: GetServices,
    getMessages: GetMessages
) : BaseViewModel(),
    GetBookingByBasketId by getBookingByBasketId,
    GetAvailableServices by getAvailableServices,
    CreateBasket by createBasket,
    ChangeServices by changeServices,
    GetBasket by getBasket,
    GetCopies by getCopies,
    GetServices by getServices,
    GetMessages by getMessages {

    /**
     * First available service whose code is "PetInCargo". This is null when the response or the
     * service is absent, and every price and option lookup below then falls back.
     */
    val petInCargoService: Service? =
        getAvailableServicesResponse?.data?.services?.firstOrNull { it.code == PET_IN_CARGO }

    /**
     * Only the first option's price is used as the unit price for every passenger and journey. It
     * is 0.0 when there is no option, which makes every total zero.
     */
    private val amountForPetInCargoService =
        petInCargoService?.options?.firstOrNull()?.price?.amount ?: 0.0

    /**
     * Pet charges already in the basket, read once here. The reloads in the methods below do not
     * refresh this list.
     */
    val petInCargoServicesInBasket: List<TravelCharges>? =
        getBasketResponse?.data?.travel?.charges?.filter {
            // Written as == false, so a charge whose isIncluded is null is left out as well as one
            // that is included.
            it.code == PET_IN_CARGO_CODE && it.isIncluded == false
        }

    val contentfulService: ContentfulService? =
        getServicesResponse?.services?.getServiceByCode(petInCargoService?.code ?: "")

    /**
     * Holds the last total computed by quantity(). It stays 1 until totalAmount is first called.
     */
    var quantityNumber = 1

    val includedWithHsbcCoBrand: Boolean = petInCargoService?.includedWithHsbcCoBrand ?: false

    /**
     * Initial pet counts per passenger and journey. With no pet charges in the basket, every
     * eligible passenger starts at 1. Otherwise each count is the number of basket charges for
     * that passenger on that journey. For example, two charges for passenger A on journey J1 and
     * none for B give A=2 and B=0 on J1.
     */
    var journeysWithQuantity: List<JourneyWithQuantity>? =
        getBookingByBasketIdResponse?.data?.journeys?.map { journey ->
            JourneyWithQuantity(
                journey.departureDate,
                journey.arrivalDate,
                journey.segments,
                journey.fare,
                journey.key,
                journey.origin,
                journey.destination,
                journey.travelType,
                journey.stops,
                journey.isInternational,
                getBookingByBasketIdResponse?.data?.passengers
                    // Only the passengers offered the service (an infant is not): the others have no row and count no pet.
                    ?.filter { passenger -> passenger.passengerKey.isNullOrBlank().not() && petInCargoService?.options?.any { it.passengerKey == passenger.passengerKey } == true }
                    ?.map { passenger ->
                        PassengerWithQuantity(
                            passenger.type,
                            passenger.firstName,
                            passenger.lastName,
                            passenger.gender,
                            passenger.dateOfBirth,
                            passenger.passengerKey,
                            passenger.associateWithPassengerKey,
                            passenger.nationality,
                            passenger.residentCountry,
                            quantity = if (petInCargoServicesInBasket.isNullOrEmpty()) 1
                            else petInCargoServicesInBasket.count { petInCargo ->
                                petInCargo.passengerKey == passenger.passengerKey && petInCargo.journeyKey == journey.key
                            }
                        )
                    }
            )
        }

    /**
     * The unit price is rounded up before formatting, so 45.2 is shown as 46 in the currency's
     * locale.
     */
    val amountForPetInCargoServiceWithMoneyFormat = ceil(amountForPetInCargoService)
        .toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(sharedPreferencesManager.currency))

    /**
     * Replaced on every call to addOrDeletePetInCargoServiceInTheBasket, whether it adds or
     * deletes. updatePetInCargoServiceInTheBasket does not touch it.
     */
    var newServices = listOf<ChangeService>()

    /**
     * Sums every passenger count over all journeys. A journey with no passenger list counts as 1,
     * and a null list gives 1. Counts [1,0] and [1,0] give 2.
     */
    private fun quantity(journeysWithQuantity: List<JourneyWithQuantity>?): Int {
        quantityNumber = journeysWithQuantity?.sumOf { journeyWithQuantity ->
            journeyWithQuantity.passengersWithQuantity?.sumOf { it.quantity } ?: 1
        } ?: 1

        return quantityNumber
    }

    /**
     * The round-trip total doubles the count, then rounds up the product once. With a unit price
     * of 45.2 and one pet, the total is ceil(90.4)=91, not twice the displayed 46.
     */
    fun totalAmount(journeysWithQuantity: List<JourneyWithQuantity>?, isRoundTrip: Boolean): String {
        val quantity = quantity(journeysWithQuantity)
        return ceil((if (isRoundTrip) (quantity * 2) else quantity) * amountForPetInCargoService)
            .toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(sharedPreferencesManager.currency)
            )
    }

    /**
     * Each passenger with a count above 0 contributes that many identical entries. Each entry is
     * built from the first option matching the passenger and journey; with no match, the entry is
     * still added with blank fields.
     */
    private fun servicesToAdd(
        journeysWithQuantity: List<JourneyWithQuantity>?,
        isRoundTrip: Boolean
    ): MutableList<ChangeService> {
        val services = mutableListOf<ChangeService>()

        // On a round trip only the first journey's counts are read, so edits to later journeys are
        // ignored. Passenger A with count 2 yields 2 outbound and 2 return entries.
        if (isRoundTrip) {
            services.clear()
            val firstJourney = journeysWithQuantity?.firstOrNull()
            firstJourney?.passengersWithQuantity?.forEach { passenger ->
                if (passenger.quantity > 0) {
                    val list = petInCargoService?.options
                    val passengerService = ArrayList<ChangeService>(passenger.quantity)
                    repeat(passenger.quantity) {
                        val option = list?.firstOrNull { option ->
                            option.passengerKey == passenger.passengerKey &&
                                    option.journeyKey == firstJourney.key
                        }

                        passengerService.add(
                            ChangeService(option?.ssrCode ?: "", option?.passengerKey ?: "", journeyKey = option?.journeyKey ?: "")
                        )
                    }
                    services.addAll(passengerService)
                }
            }
            // Repeat the outbound services for the last journey of the round trip
            services.addAll(services.map {
                // Keeps ssrCode and passengerKey and swaps only the journey key. map builds the
                // whole copy before addAll runs, so exactly the outbound entries are duplicated.
                ChangeService(
                    it.ssrCode,
                    it.passengerKey ?: "",
                    journeyKey = journeysWithQuantity?.lastOrNull()?.key ?: ""
                )
            })
        } else {
            services.clear()
            // Without a round trip, every journey uses its own counts, so the outbound and return
            // counts may differ.
            journeysWithQuantity?.forEach { journey ->
                journey.passengersWithQuantity?.forEach { passenger ->
                    if (passenger.quantity > 0) {
                        val list = petInCargoService?.options
                        val passengerService = ArrayList<ChangeService>(passenger.quantity)
                        repeat(passenger.quantity) {
                            val option = list?.firstOrNull { option ->
                                option.passengerKey == passenger.passengerKey &&
                                        option.journeyKey == journey.key
                            }

                            passengerService.add(
                                ChangeService(option?.ssrCode ?: "", option?.passengerKey ?: "", journeyKey = option?.journeyKey ?: "")
                            )
                        }
                        services.addAll(passengerService)
                    }
                }
            }
        }

        return services
    }

    /**
     * Adding sends only newServices. Deleting sends only removals built from
     * petInCargoServicesInBasket, which drops every pet charge read at construction whatever the
     * counts are.
     */
    fun addOrDeletePetInCargoServiceInTheBasket(
        isAddService: Boolean,
        journeysWithQuantity: List<JourneyWithQuantity>?,
        isRoundTrip: Boolean
    ): LiveData<Status<Failure, UseCase.None>> = liveData {
        // Loading is emitted before any call, so observers see it even when the first call fails.
        emit(Status.Loading())

        newServices = servicesToAdd(journeysWithQuantity, isRoundTrip)

        // After the change, the basket, the booking (the hub sums its extras from it) and then the
        // available services are reloaded. The first failure emits Failed and skips the rest.
        // Done is emitted only when all four calls succeed.
        changeServicesAsEither(
            ChangeServicesParams(
                basketId = createBasketResponse?.basketId ?: "",
                services = if (isAddService) newServices else null,
                servicesToRemove = if (isAddService.not()) petInCargoServicesInBasket?.map {
                    // A basket charge's code becomes the ssrCode of its removal entry. Missing
                    // keys become blank strings.
                    ChangeService(
                        it.code ?: "", it.passengerKey ?: "", journeyKey = it.journeyKey ?: ""
                    )
                } else null
            )
        ).flatMapSuspend { getBasketAsEither(createBasketResponse?.basketId ?: "") }
            .flatMapSuspend { addOrDeletePetInCargoBookingLookup(it) }
            .flatMapSuspend { getAvailableServicesAsEither(createBasketResponse?.basketId ?: "") }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    /**
     * Replaces the pet services in one change call: it removes every charge read at construction
     * and adds entries built per journey (isRoundTrip=false). It uses
     * updatePetInCargoBookingLookup where the add/delete path uses
     * addOrDeletePetInCargoBookingLookup, and stops at the first failure in the same way.
     */
    fun updatePetInCargoServiceInTheBasket(
        journeysWithQuantity: List<JourneyWithQuantity>?
    ): LiveData<Status<Failure, UseCase.None>> =
        liveData {
            emit(Status.Loading())

            changeServicesAsEither(
                ChangeServicesParams(
                    basketId = createBasketResponse?.basketId ?: "",
                    services = servicesToAdd(journeysWithQuantity, false),
                    servicesToRemove = petInCargoServicesInBasket?.map {
                        ChangeService(
                            it.code ?: "", it.passengerKey ?: "", journeyKey = it.journeyKey ?: ""
                        )
                    }
                )
            ).flatMapSuspend { getBasketAsEither(createBasketResponse?.basketId ?: "") }
                .flatMapSuspend { updatePetInCargoBookingLookup(it) }
                .flatMapSuspend { getAvailableServicesAsEither(createBasketResponse?.basketId ?: "") }
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(UseCase.None)) }
        }

    companion object {
        /**
         * Code used to find the service in the available-services response.
         */
        private const val PET_IN_CARGO = "PetInCargo"
        /**
         * Code used to find pet charges in the basket, which differs from the available-services
         * code above.
         */
        private const val PET_IN_CARGO_CODE = "VATP"
    }
}
