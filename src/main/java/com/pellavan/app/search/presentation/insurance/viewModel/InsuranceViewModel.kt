package com.pellavan.app.search.presentation.insurance.viewModel

import androidx.lifecycle.viewModelScope
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.search.presentation.insurance.adapter.InsuranceAdapter
import com.pellavan.app.search.presentation.insurance.adapter.model.InsuranceItemData
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.getAvailableInsurances.InsuranceOption
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesResponse
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * The insurance step: the insurances the basket can take (GET availableinsurances, and the
 * "Insurance" services of the available services), which of them the basket holds, and the step
 * after this one. Adding and removing is in utils/InsuranceVMServicesUtils.
 */
class InsuranceViewModel(val params: InsuranceVMParams) : BaseViewModel(),
    GetBasket by params.getBasket,
    GetBookingByBasketId by params.getBookingByBasketId,
    GetAvailableServices by params.getAvailableServices,
    CreateBasket by params.createBasket,
    UpdateBasket by params.updateBasket,
    ChangeServices by params.changeServices,
    GetServices by params.getServices {

    private companion object {
        const val INSURANCE = "Insurance"
    }

    private val currency = getBasketResponse?.data?.currency
    val currencyCode = currency?.currencyCode ?: sharedPreferencesManager.currency
    val currencySymbol = currency?.currencySymbol ?: ""

    var availableInsurancesResponse: GetAvailableInsurancesResponse? = null

    /** The insurance options sold as services (the services of category "Insurance"). */
    fun getInsuranceAvailableOptions(): List<Option> =
        getAvailableServicesResponse?.data?.services?.filter { it.category == INSURANCE }?.flatMap { it.options.orEmpty() }.orEmpty()

    fun getOptionsFromAvailableInsurances(): List<InsuranceOption> =
        availableInsurancesResponse?.insurances?.flatMap { it.options }.orEmpty()

    private val charges: List<TravelCharges>
        get() = getBasketResponse?.data?.travel?.charges.orEmpty()

    /** The basket's charges for insurances sold as services. */
    val insuranceCharges: List<TravelCharges>
        get() = getInsuranceAvailableOptions().map { it.ssrCode }.let { codes -> charges.filter { it.code in codes } }

    /** The basket's charges for the insurances of GET availableinsurances. */
    val chargesFromAvailableInsurances: List<TravelCharges>
        get() = getOptionsFromAvailableInsurances().map { it.ssrCode }.let { codes -> charges.filter { it.code in codes } }

    val areInsuranceOptionsEmpty: Boolean
        get() = getInsuranceAvailableOptions().isEmpty() && getOptionsFromAvailableInsurances().isEmpty()

    val insuranceTotalAmount: Double
        get() = (insuranceCharges + chargesFromAvailableInsurances).distinct().sumOf { it.price.amount }

    /** Rounded up to whole units, in the currency's locale. */
    fun amountToMoneyFormat(amount: Double): String =
        "$currencySymbol${ceil(amount).toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currencyCode))}"

    val nextStep: DynamicFlowStep
        get() = DynamicFunnel.getNextStep(getBasketResponse?.data?.dynamicFlow?.steps, DynamicFlowStep.INSURANCE)

    /**
     * One row per insurance (by ssrCode), chosen when the basket holds it, then "none": chosen
     * when the basket holds no insurance and the step was seen before.
     */
    fun getInsurancesToShow(isFirstTimeInInsurance: Boolean): List<InsuranceItemData> {
        val held = (insuranceCharges + chargesFromAvailableInsurances).mapNotNull { it.code }.toSet()
        val options = getOptionsFromAvailableInsurances().distinctBy { it.ssrCode }
            .map { InsuranceItemData(it.ssrCode, it.name, it.price.amount, it.ssrCode in held) } +
                getInsuranceAvailableOptions().distinctBy { it.ssrCode }
                    .map { InsuranceItemData(it.ssrCode.orEmpty(), it.name.orEmpty(), it.price.amount, it.ssrCode in held) }
        return options.distinctBy { it.ssrCode } +
                InsuranceItemData(InsuranceAdapter.NONE, "", 0.0, held.isEmpty() && !isFirstTimeInInsurance)
    }

    /** Moves the basket to [nextStep]; the answer is not waited for. */
    fun updateBasket(nextStep: DynamicFlowStep) {
        getBasketResponse?.data?.let {
            viewModelScope.launch(Dispatchers.IO) {
                updateBasketAsEither(UpdateBasketParams(it.basketId, nextStep.toString(), FlowType.BOOKING))
            }
        }
    }
}
