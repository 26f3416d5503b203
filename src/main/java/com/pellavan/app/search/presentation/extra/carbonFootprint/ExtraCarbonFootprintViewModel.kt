/*
 * Builds the carbon offset screen's state from the available services, basket, booking and content
 * responses that the delegated use cases already hold, and adds or removes the offset options in
 * the basket. Eager values are read once at construction, so those responses must be loaded before
 * the view model is created; lazy values are read on first access.
 * addOrDeleteCarbonOffsetServiceInTheBasket sends the change and then refetches the basket and the
 * booking, reporting progress through a LiveData of Status.
 */
package com.pellavan.app.search.presentation.extra.carbonFootprint

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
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

class ExtraCarbonFootprintViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    getAvailableServices: GetAvailableServices,
    createBasket: CreateBasket,
    changeServices: ChangeServices,
    getBasket: GetBasket,
    getCopies: GetCopies,
    getServices: GetServices,
    getMessages: GetMessages,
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
     * Matched by exact code. It is null when the response or its list is missing, and then every
     * option-based value below is null as well.
     */
    private val carbonOffsetService = getAvailableServicesResponse?.data?.services?.find {
        it.code == CARBON_OFFSET
    }

    /**
     * Computed on first access. It first takes charges with the fixed CARBON_OFFSET_CODE and is an
     * empty list when the basket response is missing.
     */
    val carbonOffsetServicesInBasket by lazy {
        var carbonOffsetServices = getBasketResponse?.data?.travel?.charges?.filter {
            it.code == CARBON_OFFSET_CODE
        } ?: emptyList()

        // Fall back to the basket charges matching the booked carbon offset option
        if (carbonOffsetServices.isEmpty()) {
            // This is the ssrCode of the first option of the booked CARBON_OFFSET service. When it
            // is null, the filter below keeps only charges whose code is also null.
            val ssrCode = getBookingByBasketIdResponse?.data?.services?.services?.find { service ->
                service.code == CARBON_OFFSET
            }?.options?.firstOrNull()?.ssrCode

            carbonOffsetServices = getBasketResponse?.data?.travel?.charges?.filter {
                it.code == ssrCode
            } ?: emptyList()
        }
        return@lazy carbonOffsetServices
    }

    /**
     * Evaluated at construction, so reading the lazy basket list here forces it immediately.
     */
    val carbonOffsetServicesIncluded = carbonOffsetServicesInBasket.filter {
        it.isIncluded
    }

    /**
     * These are the options that totalAmount prices and the add/remove call sends. With nothing in
     * the basket, it keeps options carrying the fixed code. Otherwise it keeps options whose
     * ssrCode equals the first basket charge's code, so a code found by the fallback above drives
     * both the price and the change. It is null when carbonOffsetService is null.
     */
    private val regularCarbonOffsetOptions by lazy {
        if (carbonOffsetServicesInBasket.isEmpty())
            carbonOffsetService?.options?.filter { it.ssrCode == CARBON_OFFSET_CODE }
        else
            carbonOffsetService?.options?.filter {
                it.ssrCode == carbonOffsetServicesInBasket.firstOrNull()?.code
            }
    }

    /**
     * Looks up the content entry by the available service's code, using an empty code when no
     * service was found.
     */
    val contentfulService =
        getServicesResponse?.services?.getServiceByCode(carbonOffsetService?.code.orEmpty())

    /**
     * Unlike carbonOffsetService, this is matched through the SortingGroupService mapping instead
     * of by exact code.
     */
    val service = getAvailableServicesResponse?.data?.services?.find {
        SortingGroupService.toSortingGroupService(it.code.orEmpty()) == SortingGroupService.CARBON_OFFSET
    }

    /**
     * Each of these three flags is null when the service or its options are missing, and true when
     * at least one option carries the flag.
     */
    val includedInFare = service?.options?.any { it.includedInFare }

    val includedInVivaFan = service?.options?.any { it.includedInVivaFan }

    val includedInLoyalty = service?.options?.any { it.includedInLoyalty }

    /**
     * Prefers the first passenger whose hasALoyalty is non-null, otherwise takes the first
     * passenger. It is null when there are no passengers.
     */
    val bookingPassenger = getBookingByBasketIdResponse?.data?.passengers?.firstOrNull {
        it.hasALoyalty != null
    } ?: getBookingByBasketIdResponse?.data?.passengers?.firstOrNull()

    val includedWithHsbcCoBrand = carbonOffsetService?.includedWithHsbcCoBrand ?: false

    /**
     * Sums the prices of regularCarbonOffsetOptions, using 0 when they are null, and rounds up to
     * a whole unit before formatting in the locale derived from the saved currency. For example,
     * 12.10 + 12.10 = 24.2, which becomes 25.0.
     */
    fun totalAmount() = ceil(regularCarbonOffsetOptions?.sumOf { it.price.amount }.orZero())
        .toMoneyFormatWithCommaDecimalValidator(
            locale = CountryLocale.toLanguageLocale(sharedPreferencesManager.currency)
        )

    /**
     * Holds the list last sent to changeServices and is replaced on every add/remove call.
     */
    var newServices = listOf<com.pellavan.app.shared.booking.domain.entity.changeServices.Service>()

    /**
     * Emits Loading, then chains change, get basket and get booking. The first Left skips the
     * remaining steps and emits Failed; otherwise Done is emitted. isAddService decides whether
     * the list goes out as services or as servicesToRemove, and the other field is null.
     */
    fun addOrDeleteCarbonOffsetServiceInTheBasket(isAddService: Boolean): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())
        // Each option becomes a Service built from its ssrCode and passengerKey, with nulls turned
        // into empty strings. The result is an empty list when there are no options.
        newServices = regularCarbonOffsetOptions?.map {
            com.pellavan.app.shared.booking.domain.entity.changeServices
                .Service(it.ssrCode.orEmpty(), it.passengerKey.orEmpty())
        } ?: emptyList()

        // The basket id comes from createBasketResponse and is an empty string when that response
        // is missing.
        changeServicesAsEither(
            ChangeServicesParams(
                basketId = createBasketResponse?.basketId.orEmpty(),
                services = if (isAddService) newServices else null,
                servicesToRemove = if (!isAddService) newServices else null
            )
        ).flatMapSuspend {
            // Runs only if the change returned Right.
            getBasketAsEither(
                createBasketResponse?.basketId.orEmpty()
            )
        }.flatMapSuspend {
            // Runs only if the basket reload returned Right.
            getBookingByBasketIdAsEither(
                GetBookingByBasketIdParams(
                    createBasketResponse?.basketId.orEmpty()
                )
            )
        }.onLeft {
            emit(Status.Failed(it))
        }.onRight {
            emit(Status.Done(UseCase.None))
        }
    }

    /**
     * CARBON_OFFSET is compared with service codes, and CARBON_OFFSET_CODE with basket charge
     * codes and option ssrCodes.
     */
    private companion object {
        private const val CARBON_OFFSET = "CarbonOffset"
        private const val CARBON_OFFSET_CODE = "VBFM"
    }
}
