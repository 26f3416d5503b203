/*
 * The view model backs a screen for choosing a bundle. It draws on responses held by its delegated
 * use cases: the full booking, the availability search, the available bundles, the basket, the
 * maintenance catalog, the booking settings and the account info. From these it works out the
 * selected and locked bundle types, the grouped bundle rows, the prices and the currency. The
 * navigation flow decides where selection starts and whether the previously chosen bundle is
 * locked. upgradeToBundleSelected adds the selected bundles to the basket and reports progress
 * through LiveData. On success it refreshes the full booking when no payment is needed. Many
 * values are lazy and keep whatever those responses held at first read.
 */
package com.pellavan.app.selectBundles.presentation.chooseBundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.models.BookerConfiguration
import com.pellavan.app.base.viewsExtensions.json
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesParams
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesResponse
import com.pellavan.app.bundles.presentation.addBundles.AddBundles
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.contentful.domain.entity.BookingSettings
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsResponse
import com.pellavan.app.contentful.presentation.fetchBookingSettings.FetchBookingSettings
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.enumerations.presentation.AccountType
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.ChooseBundleFlow
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.newContentful.presentation.fetchContentfulBundles.FetchContentfulBundles
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.resources.presentation.currency.getDefaultSymbol
import com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.model.BundleGroup
import com.pellavan.app.selectBundles.presentation.chooseBundle.model.ChooseBundleViewModelParams
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import kotlin.math.ceil

/**
 * Each listed interface is implemented by delegation to the matching object inside
 * viewModelParams, so the interface members used below are forwarded to those objects.
 */
internal class ChooseBundleViewModel(
    val viewModelParams: ChooseBundleViewModelParams
) : BaseViewModel(),
    GetBookingFull by viewModelParams.getBookingFull,
    SearchAvailability by viewModelParams.searchAvailability,
    CreateBasket by viewModelParams.createBasket,
    GetCopies by viewModelParams.getCopies,
    FetchMaintenance by viewModelParams.fetchMaintenance,
    FetchBookingSettings by viewModelParams.fetchBookingSettings,
    FetchContentfulBundles by viewModelParams.fetchContentfulBundles,
    GetAvailableBundles by viewModelParams.getAvailableBundles,
    AddBundles by viewModelParams.addBundles,
    ChooseBundle by viewModelParams.chooseBundle,
    PaymentFlow by viewModelParams.paymentFlow,
    FetchAccountInfo by viewModelParams.fetchAccountInfo {

    /**
     * Being lazy, this is read once: if the booking response is still null at first access, the
     * value stays null for the life of the view model.
     */
    private val bookingCurrency by lazy {
        getBookingFullResponse?.data?.currency
    }

    private val searchCurrency by lazy {
        searchAvailabilityResponse?.currency
    }

    /**
     * When the flow's currency has no code, the stored preference currency is used instead, and
     * that code is then mapped to a language locale.
     */
    val languageByCurrency: String by lazy {
        val currencyAbbreviation = getCurrencyByFlow().code
        CountryLocale.toLanguageLocale(currencyAbbreviation ?: sharedPreferencesManager.currency)
    }

    /**
     * The catalog holds the settings as a JSON string, and kotlinx.serialization throws on
     * malformed input at the first read of this property.
     */
    private val firebaseSettings: BookerConfiguration? by lazy {
        fetchMaintenanceResponse?.maintenanceCatalog?.bookingSettings?.let {
            json.decodeFromString<BookerConfiguration?>(it)
        }
    }

    /**
     * This is set once at construction. In the booking flow it keeps the navigated bundle type. In
     * other flows it moves to the first available type that differs, e.g. navigated A with bundles
     * [A, B, C] gives B.
     */
    var bundleSelected: BundleType? = if (chooseBundleNavigationData?.flow != ChooseBundleFlow.BOOKING) {
        nextBundleFromSelected
    } else {
        chooseBundleNavigationData?.bundleTypeSelected
    }

    val isDotersRemoteActive: Boolean by lazy { fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows == true }

    /**
     * The let block does not guard against null: a null isVivaFanValid fails the == true check, so
     * this is true only for a logged-in user whose flag is exactly true.
     */
    private val isUserVivaFan: Boolean by lazy {
        fetchAccountInfoResponse?.accountInformation?.isVivaFanValid.let {
            sharedPreferencesManager.loggedIn && it == true
        }
    }

    /**
     * This is not lazy, so it is read at construction and falls back to ANONYMOUS when there is no
     * account information.
     */
    val accountType: AccountType =
        fetchAccountInfoResponse?.accountInformation?.accountType ?: AccountType.ANONYMOUS

    /**
     * This is false when the settings are missing or failed to parse, when no feature carries the
     * toggle name, or when that feature is inactive.
     */
    private val isFeatureVivaFanEnable: Boolean by lazy {
        firebaseSettings?.features?.firstOrNull { it.name == VIVAFAN_BOOKING_TOOGLE }?.isActive == true
    }

    fun getFlightsBasePrice(): Double {
        return chooseBundleNavigationData?.priceBaseSelected.orZero()
    }

    fun getBundlesBasePrice(): Double {
        // Only the first group, meaning the first bundle type in response order, is summed across
        // its journeys, e.g. journeys priced 10 and 15 give 25, and missing amounts count as zero.
        return getBundlesByTrip()?.firstOrNull()?.bundlesByJourney?.sumOf { it.price?.amount.orZero() }.orZero()
    }

    fun getContentfulSettings(): BookingSettings {
        return fetchBookingSettingsResponse
            ?.settings
            ?: FetchBookingSettingsResponse.defaultValues
    }

    /**
     * The groups are rebuilt on every call, so the flags reflect the current value of
     * bundleSelected.
     */
    fun getBundlesByTrip(): List<BundleGroup>? = createBundleGrouped()

    // First available bundle whose type differs from the one selected in navigation
    private val nextBundleFromSelected: BundleType?
        get() = getAvailableBundlesResponse?.bundles
            ?.firstOrNull { it.bundleType != chooseBundleNavigationData?.bundleTypeSelected }
            ?.bundleType

    val shouldShowVivaFanOptions: Boolean
        get() = isUserVivaFan && isFeatureVivaFanEnable

    // Outside the booking flow the previously selected bundle cannot be changed
    private val bundleLocked: BundleType?
        get() = if (chooseBundleNavigationData?.flow != ChooseBundleFlow.BOOKING) {
            chooseBundleNavigationData?.bundleTypeSelected
        } else {
            null
        }

    /**
     * groupBy keeps the order in which types first appear, e.g. [A-outbound, B-outbound, A-return]
     * becomes A with both journeys followed by B, with each group flagged against the current
     * selection and lock.
     */
    private fun createBundleGrouped(): List<BundleGroup>? =
        getAvailableBundlesResponse?.bundles
            ?.groupBy { it.bundleType }
            ?.map { (bundleType, listOfBundle) ->
                BundleGroup(
                    bundleType = bundleType,
                    bundlesByJourney = listOfBundle,
                    isSelected = bundleType == bundleSelected,
                    isLocked = bundleType == bundleLocked
                )
            }
            ?.toMutableList()

    /**
     * In the booking flow the search response supplies the currency. Other flows use the booking's
     * currency. Either way, the fallback is the stored currency code with its default symbol.
     */
    fun getCurrencyByFlow() =
        if (chooseBundleNavigationData?.flow == ChooseBundleFlow.BOOKING) {
            if (searchCurrency != null) {
                Currency(
                    searchCurrency?.code,
                    searchCurrency?.symbol
                )
            } else {
                Currency(
                    sharedPreferencesManager.currency,
                    sharedPreferencesManager.currency.getDefaultSymbol()
                )
            }
        } else {
            bookingCurrency ?: Currency(sharedPreferencesManager.currency, sharedPreferencesManager.currency.getDefaultSymbol())
        }

    fun costOfBundleSelected(requiredVivaFanPrice: Boolean): String {
        // The total is rounded up to a whole unit before formatting, e.g. 1234.20 becomes 1235.0.
        val amountPerJourney = ceil(priceAmountSelected(requiredVivaFanPrice))

        return amountPerJourney.toMoneyFormatWithCommaDecimalValidator(sharedPreferencesManager.language)
    }

    /**
     * This sums every journey of the selected type, using the VivaFan price or the regular price.
     * Missing amounts count as zero, and no matching bundles give 0.0.
     */
    fun priceAmountSelected(requiredVivaFanPrice: Boolean): Double =
        getAvailableBundlesResponse?.bundles
            ?.filter { it.bundleType == bundleSelected }
            ?.sumOf { if (requiredVivaFanPrice) it.vivaFanPrice?.amount.orZero() else it.price?.amount.orZero() }
            .orZero()

    fun upgradeToBundleSelected(isVivaFanBundleSelected: Boolean): LiveData<Status<Failure, AddBundlesResponse>> =
        liveData(Dispatchers.IO) {
            // The block runs on the IO dispatcher and emits Loading before any network work.
            emit(Status.Loading())

            // If there is no basket response the basket id is an empty string, and the bundles
            // sent are all journeys of the selected type.
            val addBundlesParams = AddBundlesParams(
                basketId = createBasketResponse?.basketId.orEmpty(),
                bundles = getAvailableBundlesResponse?.bundles?.filter { it.bundleType == bundleSelected }.orEmpty(),
                isVivaFan = isVivaFanBundleSelected
            )
            // The basket update is sent with the same basket id, a null second argument and the
            // MANAGE flow type.
            val updateBasketParams = UpdateBasketParams(
                createBasketResponse?.basketId.orEmpty(),
                null,
                FlowType.MANAGE
            )

            val response = addBundleWithUpdateBasket(addBundlesParams, updateBasketParams)

            // On failure only Failed is emitted. On success the booking reload is awaited first,
            // so observers see Done only after the refresh step has finished.
            response.onLeft { error ->
                emit(Status.Failed(error))
            }.onRight { data ->
                reloadBookingFull(data.requiredProcessPayment)
                emit(Status.Done(data))
            }
        }

    private suspend fun reloadBookingFull(paymentRequired: Boolean) {
        // Both the PNR and the last name come from the earlier booking response and are needed to
        // fetch it again.
        val pnr = getBookingFullResponse?.data?.pnr
        val lastName = getBookingFullResponse?.lastName

        // No refresh happens when a payment step follows, and the result of this call is not used
        // here.
        if (paymentRequired.not() && pnr != null && lastName != null) {
            getBookingFullAsEither(
                GetBookingFullParams(
                    pnr = pnr,
                    lastName = lastName
                )
            )
        }
    }

    companion object Constants {
        /**
         * This name is matched against feature names in the decoded booking settings to find the
         * VivaFan toggle.
         */
        private const val VIVAFAN_BOOKING_TOOGLE = "VivaFanBookingToogle"
    }
}
