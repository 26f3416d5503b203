/*
 * Prepares the total refund screen from the available services, basket, booking and content
 * responses already held by the delegated use cases, and toggles the refund service in the basket.
 * Every value is read once when the view model is built, so those responses must exist by then.
 * The add/remove call sends one service built from the first refund option, then refetches the
 * basket and the booking, reporting through a LiveData of Status.
 */
package com.pellavan.app.search.presentation.extra.fullRefund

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
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service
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

class ExtraFullRefundViewModel(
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
     * TOTAL_REFUND is compared with available service codes, and TOTAL_REFUND_CODE with basket
     * charge codes.
     */
    private companion object {
        const val TOTAL_REFUND = "TotalRefund"
        const val TOTAL_REFUND_CODE = "VBEO"
    }

    /**
     * When this is null, totalAmount gives 0 and the service sent carries an empty ssrCode.
     */
    private val totalRefundService = getAvailableServicesResponse?.data?.services?.find {
        it.code == TOTAL_REFUND
    }

    /**
     * There is no fallback code here. The value is null rather than empty when the basket response
     * is missing, and then totalRefundServicesIncluded is null too.
     */
    val totalRefundServicesInBasket = getBasketResponse?.data?.travel?.charges?.filter {
        it.code == TOTAL_REFUND_CODE
    }

    val totalRefundServicesIncluded = totalRefundServicesInBasket?.filter {
        it.isIncluded
    }

    /**
     * The content entry is keyed by the service's code, using an empty code when the service is
     * missing.
     */
    val contentfulService = getServicesResponse?.services?.getServiceByCode(totalRefundService?.code.orEmpty())

    /**
     * Matched through the SortingGroupService mapping instead of by exact code.
     */
    val service = getAvailableServicesResponse?.data?.services?.find {
        SortingGroupService.toSortingGroupService(it.code.orEmpty()) ==
                SortingGroupService.TOTAL_REFUND
    }

    /**
     * Each flag is null when there is no service or no options, and true when any option carries
     * it.
     */
    val includedInFare = service?.options?.any { it.includedInFare }
    val includedInVivaFan = service?.options?.any { it.includedInVivaFan }
    val includedInLoyalty = service?.options?.any { it.includedInLoyalty }

    // Prefers a passenger with a loyalty affiliation, otherwise the first one
    val bookingPassenger = getBookingByBasketIdResponse?.data?.passengers?.firstOrNull {
        it.hasALoyalty != null
    } ?: getBookingByBasketIdResponse?.data?.passengers?.firstOrNull()

    /**
     * False when the refund service is missing.
     */
    val includedWithHsbcCoBrand = totalRefundService?.includedWithHsbcCoBrand ?: false

    /**
     * Holds the list last sent and is replaced on every call.
     */
    var newServices = listOf<Service>()

    /**
     * Sums every option's price across all passengers and segments, rounds up, and formats the
     * result in the locale of the saved currency. For example, three options of 9.50 give 28.5,
     * which becomes 29.
     */
    fun totalAmount(): String {
        var total = 0.0
        totalRefundService?.options?.forEach {
            total += it.price.amount
        }

        return ceil(total).toMoneyFormatWithCommaDecimalValidator(
            CountryLocale.toLanguageLocale(sharedPreferencesManager.currency)
        )
    }

    fun addOrDeleteTotalRefundServiceInTheBasket(isAddService: Boolean): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())

        // Builds one service carrying only the first option's ssrCode, however many options exist;
        // no passenger key is passed.
        newServices = listOf(
            Service(
                ssrCode = totalRefundService?.options?.firstOrNull()?.ssrCode.orEmpty()
            )
        )

        // isAddService chooses which field carries newServices, and the other field is null.
        val changeServicesResult = changeServicesAsEither(
            ChangeServicesParams(
                basketId = createBasketResponse?.basketId.orEmpty(),
                services = if (isAddService) newServices else null,
                servicesToRemove = if (!isAddService) newServices else null
            )
        )

        // The basket and then the booking are refetched only after a Right. The first Left emits
        // Failed.
        changeServicesResult.flatMapSuspend {
            getBasketAsEither(createBasketResponse?.basketId.orEmpty())
        }.flatMapSuspend {
            getBookingByBasketIdAsEither(GetBookingByBasketIdParams(basketId = createBasketResponse?.basketId.orEmpty()))
        }.onLeft {
            emit(Status.Failed(it))
        }.onRight {
            emit(Status.Done(UseCase.None))
        }
    }
}
