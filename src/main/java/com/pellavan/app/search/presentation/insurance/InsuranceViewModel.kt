/*
 * Backs the insurance step of the booking flow. The use case interfaces are implemented by
 * delegation, and their cached responses for basket, booking and available services are read once
 * during construction to derive currency, the allowed insurance services, their options and the
 * booking passenger. Those vals do not change if the responses are refreshed later.
 * addAndDeleteInsuranceServiceInTheBasket changes the basket services and then re-fetches the
 * basket and the booking. updateBasket and getNextStep move the basket along its dynamic flow from
 * the INSURANCE step.
 */
package com.pellavan.app.search.presentation.insurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.contentful.domain.entity.InsuranceDetail
import com.pellavan.app.contentful.presentation.fetchInsuranceDetails.FetchInsuranceDetails
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.navigation.dynamic_funnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamic_funnel.DynamicFunnel
import com.pellavan.app.resources.presentation.extesions.getSafeFareType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InsuranceViewModel(
    getBasket: GetBasket,
    getBookingByBasketId: GetBookingByBasketId,
    getAvailableServices: GetAvailableServices,
    createBasket: CreateBasket,
    updateBasket: UpdateBasket,
    changeServices: ChangeServices,
    fetchInsuranceDetails: FetchInsuranceDetails,
    getCopies: GetCopies,
    getServices: GetServices,
    getMessages: GetMessages,
) : BaseViewModel(),
    GetBasket by getBasket,
    GetBookingByBasketId by getBookingByBasketId,
    GetAvailableServices by getAvailableServices,
    CreateBasket by createBasket,
    UpdateBasket by updateBasket,
    ChangeServices by changeServices,
    FetchInsuranceDetails by fetchInsuranceDetails,
    GetCopies by getCopies,
    GetServices by getServices,
    GetMessages by getMessages {

    private companion object {
        private const val INSURANCE = "Insurance"
        private const val NONE = "none"
        private const val CORPORATE = "Corporate"
    }

    /**
     * Read once from whatever basket response is cached when this object is created.
     */
    val currency = getBasketResponse?.data?.currency
    /**
     * Falls back to the currency stored in shared preferences when the basket has none.
     */
    val currencyCode = currency?.code ?: sharedPreferencesManager.getCurrency()
    val currencySymbol = currency?.symbol ?: ""
    val insuranceWithoutOption = Option.noneCase(null, null)

    /**
     * Only services whose category is INSURANCE. The list is empty when there is no
     * available-services response.
     */
    val insuranceServices = getAvailableServicesResponse?.data?.services?.filter { it.category == INSURANCE } ?: listOf()
    private val fare = getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.fare

    // VS fares only get the corporate insurance; other fares get the first non-corporate one
    private val insuranceServicesFilter = insuranceServices.run {
        when (getSafeFareType(fare?.fareType, fare?.bundleType)) {
            FareType.VS -> filter { it.code == CORPORATE }
            else -> filter { it.code != CORPORATE }.take(1)
        }
    }

    /**
     * Options of the selected services, highest price first. For example, prices 30 and 50 come
     * out as 50, then 30.
     */
    val insuranceAvailableOptions = insuranceServicesFilter.flatMap { it.options ?: listOf() }.sortedByDescending { it.price.amount }

    /**
     * Starts as null until the screen sets a selection.
     */
    val insuranceSelectOptionLiveData = MutableLiveData<Option>(null)
    val insuranceSelectOption: LiveData<Option> = insuranceSelectOptionLiveData

    /**
     * A null ssrCode maps to an empty string, so this list stays aligned index for index with
     * insuranceAvailableOptions.
     */
    val insuranceSsrCodes = insuranceAvailableOptions.map { it.ssrCode ?: "" }
    /**
     * Prefers the first passenger with a loyaltyAffiliation, then falls back to the first
     * passenger, or null when there are none.
     */
    val bookingPassenger = getBookingByBasketIdResponse?.data?.passengers?.firstOrNull { it.loyaltyAffiliation != null }
        ?: getBookingByBasketIdResponse?.data?.passengers?.firstOrNull()

    /**
     * Keeps only the details whose code equals the first filtered service's code. With no filtered
     * service, each code is compared against null.
     */
    fun setInsuranceDetails(insuranceDetails: List<InsuranceDetail>) = insuranceDetails.filter { it.code == insuranceServicesFilter.firstOrNull()?.code }

    /**
     * Sums every charge amount and rounds up to a whole unit before formatting. For example, 12.3
     * + 7.5 = 19.8 becomes 20.0. A null list formats 0.0.
     */
    fun insuranceChargesAmountToMoneyFormat(insuranceCharges: List<TravelCharges>?): String {
        var price = 0.0
        insuranceCharges?.forEach { insuranceService ->
            price += insuranceService.price.amount
        }
        return ceil(price).toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currencyCode))
    }

    /**
     * Emits Loading first. When option.ssrCode equals NONE nothing is added, and every charge
     * passed in is removed, so picking another option replaces the current one. The remove list is
     * null when no charges are passed.
     */
    fun addAndDeleteInsuranceServiceInTheBasket(option: Option, insuranceServiceInTheBasket: List<TravelCharges>?): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())
        val basketId = createBasketResponse?.basketId ?: ""
        val insuranceAdd = if (option.ssrCode != NONE) listOf(Service(option.ssrCode ?: "")) else listOf()
        val insuranceRemove = insuranceServiceInTheBasket?.map { Service(it.code ?: "") }

        // Stops at the first Left. Basket and booking are re-fetched only after a successful
        // change, so their cached responses are updated before Done is emitted.
        changeServicesAsEither(ChangeServicesParams(basketId, insuranceAdd, insuranceRemove))
            .flatMapSuspend { getBasketAsEither(createBasketResponse?.basketId ?: "") }
            .flatMapSuspend { getBookingByBasketIdAsEither(GetBookingByBasketIdParams(createBasketResponse?.basketId ?: "")) }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    /**
     * The first available option, in descending price order, whose ssrCode matches any charge code
     * in the basket. Returns null when there are no charges or no match.
     */
    fun getPreviousSelection() = getBasketResponse?.data?.travel?.charges?.let { charges ->
        insuranceAvailableOptions.firstOrNull { option ->
            charges.any { option.ssrCode == it.code }
        }
    }

    /**
     * Runs on the IO dispatcher and ignores the result. Does nothing when there is no basket data.
     */
    fun updateBasket(nextStep: DynamicFlowStep) {
        getBasketResponse?.data?.let {
            viewModelScope.launch(Dispatchers.IO) {
                updateBasketAsEither(
                    UpdateBasketParams(
                        basketId = it.basketId,
                        dynamicFlowStep = nextStep.toString(),
                        flowType = FlowType.BOOKING,
                    ),
                )
            }
        }
    }

    /**
     * The step that follows INSURANCE in the basket's dynamic flow steps.
     */
    fun getNextStep() = DynamicFunnel.getNextStep(
        getBasketResponse?.data?.dynamicFlow?.steps,
        DynamicFlowStep.INSURANCE,
    )
}
