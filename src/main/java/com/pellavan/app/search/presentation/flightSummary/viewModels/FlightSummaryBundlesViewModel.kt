/*
 * View model for the flight summary step where the traveller picks a fare bundle. Its use-case
 * interfaces are delegated to the objects in the params. It reads the last available-bundles
 * response to find the next bundle group and to total prices and earned points for one bundle
 * type. addBundles runs one chain: create a basket, add the journeys, fetch the basket, then add
 * the selected bundles. The caller sees this as LiveData that emits Loading and then Done or
 * Failed.
 */
package com.pellavan.app.search.presentation.flightSummary.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesParams
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesResponse
import com.pellavan.app.bundles.presentation.addBundles.AddBundles
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.extension.orZero
import com.pellavan.app.newContentful.presentation.fetchContentfulBundles.FetchContentfulBundles
import com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.model.BundleGroup
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyParams
import com.pellavan.app.shared.search.domain.useCase.addJourney.JourneyParam
import com.pellavan.app.shared.search.presentation.addJourney.AddJourney
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers

class FlightSummaryBundlesViewModel(
    params: FlightSummaryBundlesViewModelParams
) : BaseViewModel(),
    GetAvailableBundles by params.getAvailableBundles,
    AddBundles by params.addBundles,
    CreateBasket by params.createBasket,
    AddJourney by params.addJourney,
    SearchAvailability by params.searchAvailability,
    GetBasket by params.getBasket,
    FetchContentfulBundles by params.fetchContentfulBundles {

    /**
     * Groups bundles by type in order of first appearance and returns the group after the current
     * one. For types A, B, C with current B, it returns C. For current C, getOrNull returns null.
     * If the current type is absent, indexOfFirst gives -1, so index 0 returns the first group.
     */
    fun getNextBundle(currentBundleType: BundleType): BundleGroup? {
        return getAvailableBundlesResponse?.bundles
            ?.groupBy { it.bundleType }?.map { BundleGroup(it.key, it.value) }
            ?.let { list ->
                list.getOrNull(list.indexOfFirst { it.bundleType == currentBundleType } + 1)
            }
    }


    fun addBundles(
        bundleTypeSelected: BundleType,
        isVivaFanSelected: Boolean,
        journeys: List<JourneyParam>
    ): LiveData<Status<Failure, AddBundlesResponse>> = liveData(context = Dispatchers.IO) {
        // Loading is emitted before any network step so the observer can show progress at once.
        emit(Status.Loading())

        val bundlesList = getAvailableBundlesResponse?.bundles?.filter { it.bundleType == bundleTypeSelected }
            ?: emptyList()

        // basketId starts null and is filled in once the basket exists, so these params must not
        // be sent before that step succeeds.
        val params = AddBundlesParams(
            basketId = null,
            bundles = bundlesList,
            isVivaFan = isVivaFanSelected
        )

        // Falls back to the stored currency when there is no search response or it has no
        // currency.
        val currency = searchAvailabilityResponse?.currency?.code ?: sharedPreferencesManager.getCurrency()
        val language = sharedPreferencesManager.getLanguage()
        val createBasketParams = CreateBasketParams(
            currencyCode = currency,
            language = language
        )
        val createBasket = createBasketAsEither(createBasketParams)

        // Each flatMapSuspend runs only on a Right. The first Left skips the remaining steps and
        // reaches the onLeft below.
        val addJourney = createBasket.flatMapSuspend { data ->
            params.basketId = data.basketId
            val addJourneyParams = AddJourneyParams(
                basketId = data.basketId,
                journeys = journeys,
                isVivaFan = isVivaFanSelected,
                promoCode = promoCode
            )
            // The fetched basket is not used later; it only has to succeed for bundles to be
            // added.
            addJourneyAsEither(addJourneyParams).flatMapSuspend {
                getBasketAsEither(data.basketId)
            }
        }

        val addBundle = addJourney.flatMapSuspend {
            addBundleAsEither(params)
        }

        // Exactly one of Done or Failed is emitted, after Loading.
        addBundle.onRight {
            emit(Status.Done(it))
        }.onLeft {
            emit(Status.Failed(it))
        }

    }

    /**
     * Bundles without a price count as 0. With no response, the total is 0.0.
     */
    fun getTotalBundles(bundleType: BundleType): Double {
        return getAvailableBundlesResponse?.bundles?.filter { it.bundleType == bundleType }?.sumOf { it.price?.amount ?: 0.0 } ?: 0.0
    }

    fun getTotalVivaFanBundles(bundleType: BundleType): Double {
        return getAvailableBundlesResponse?.bundles?.filter { it.bundleType == bundleType }?.sumOf { it.vivaFanPrice?.amount.orZero()  }.orZero()
    }

    /**
     * Adds the chosen price kind's earned points to dotersPointBase. For example, points 100 and
     * 50 with base 200 give 350. With no response, the base alone is returned.
     */
    fun getEarnedPointsBundles(
        bundleType: BundleType,
        isFareVivaFanSelected: Boolean,
        dotersPointBase: Double
    ): Double {
        val bundlesOfType = getAvailableBundlesResponse?.bundles?.filter { it.bundleType == bundleType }
        val amount = if (isFareVivaFanSelected) {
            bundlesOfType?.sumOf { it.vivaFanPrice?.earnedPoints ?: 0.0 }
        } else {
            bundlesOfType?.sumOf { it.price?.earnedPoints ?: 0.0 }
        }
        return (amount ?: 0.0) + dotersPointBase
    }

}
