/*
 * Builds the recommended-extras list for ExtraFragment and binds it to the personalized recycler
 * view. The RECOMMENDED sorting group is read from the view model, and each of its services
 * becomes a PersonalizedExtraData card through getRegularService, with getTransportService as the
 * fallback. The card's shown price comes from the first option or rate. Its total is the sum of
 * current charges whose ssrCode matches the service's options. The same two builders are also used
 * by ExtraRegularRecycler for the OTHER group.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.utils

import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.enumerations.presentation.SortingGroupType
import com.pellavan.app.search.presentation.extra.mainFragment.ExtraFragment
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.PersonalizedExtraAdapter
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraData
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraResources

internal fun ExtraFragment.setUpPersonalizedRecyclerView() {
    val personalizedExtrasAdapter = PersonalizedExtraAdapter(
        PersonalizedExtraResources(
            contentfulServices = extraViewModel.getServicesResponse?.services ?: listOf(),
            copies = copies,
            highestDotersLevel = extrasSharedViewModel.highestDotersLevel,
            onServiceClicked = this::serviceClickListener,
            currency = Currency(
                currencyCode = extraViewModel.currencyCode,
                currencySymbol = extraViewModel.currencySymbol
            )
        ),
        extraViewModel.hasTjx
    ).apply {
        // If sortingGroups is null or has no RECOMMENDED group, submitList gets null. A service
        // that matches a regular extra never reaches the transport lookup. A service matching
        // neither is dropped by mapNotNull.
        submitList(extraViewModel.sortingGroups
            ?.firstOrNull { group -> group.type == SortingGroupType.RECOMMENDED }
            ?.services
            ?.mapNotNull { service ->
                getRegularService(service) ?: getTransportService(service)
            })
    }

    binding.apply {
        fragmentExtraRvPersonalizedExtras.apply {
            setHasFixedSize(true)
            adapter = personalizedExtrasAdapter
        }
    }
}

/**
 * Returns null when no available extra's code maps to the service, which lets the caller try
 * transport. If several extras match, only the first is used.
 */
fun ExtraFragment.getRegularService(service: SortingGroupService): PersonalizedExtraData? {
    val extra = extraViewModel.availableExtras.firstOrNull { extra ->
        SortingGroupService.toSortingGroupService(extra.code.orEmpty()) == service
    } ?: return null

    // The first option stands in for the whole extra's prices, so null or empty options leave
    // currentPrice and originalPrice null.
    val defaultOption = extra.options?.firstOrNull()
    val ssrCodes = extra.options?.mapNotNull { serviceOption ->
        serviceOption.ssrCode
    } ?: listOf()
    // Only charges for this extra's own options count. For example, option codes A and B with
    // charges A=10, B=5 and C=7 give a total of 15. Options without an ssrCode add no code.
    val amount = extraViewModel.getExtraCharges()
        .filter { extraCharge -> extraCharge.ssrCode in ssrCodes }
        .sumOf { extraCharge -> extraCharge.price.amount }

    // Each included flag is true if any option qualifies and false when options is null.
    // areAllOptionsIncludedInDoters needs every option, but Kotlin's all returns true for an
    // empty, non-null options list.
    return PersonalizedExtraData(
        serviceCode = extra.code.orEmpty(),
        includedInVivaFan = extra.options?.any { serviceOption -> serviceOption.includedInVivaFan }
            ?: false,
        includedInFare = extra.options?.any { serviceOption -> serviceOption.includedInFare } ?: false,
        includedInLoyalty = extra.options?.any { serviceOption -> serviceOption.includedInLoyalty }
            ?: false,
        includedForPassenger = extra.options?.any { serviceOption -> serviceOption.includedForPassenger }
            ?: false,
        includedInHsbcCoBrand = extra.options?.any { serviceOption -> serviceOption.includedWithHsbcCoBrand }
            ?: false,
        showCoBrandBanner = extrasSharedViewModel.showCoBrandBanner,
        areAllOptionsIncludedInDoters = extra.options?.all { serviceOption -> serviceOption.includedInLoyalty }
            ?: false,
        currentPrice = defaultOption?.price,
        originalPrice = defaultOption?.originalPrice,
        totalPrice = amount
    )
}

/**
 * Matching transport services are grouped by code. Only the first group is used later, so rates
 * under other matching codes are ignored. An empty map means no match and returns null.
 */
fun ExtraFragment.getTransportService(service: SortingGroupService): PersonalizedExtraData? {
    val transport = extraViewModel.availableTransportServices
        .filter { transportService ->
            SortingGroupService.toSortingGroupService(transportService.code.orEmpty()) == service
        }.groupBy { it.code }

    if (transport.isEmpty()) {
        return null
    }

    // Pickup locations of all services in that group are flattened. The first rate's first price
    // then supplies the shown prices.
    val freeOption = transport.values.first().mapNotNull { transportOption ->
        transportOption.pickupLocations
    }.flatten()
    val freeRate = freeOption.firstOrNull()
    val freePrice = freeRate?.price?.firstOrNull()
    val rateCodes = freeOption.map { rateOption ->
        rateOption.ssrCode
    }.toList()

    // Charges are flattened the same way, and their amounts are summed where the ssrCode belongs
    // to one of the group's rates.
    val amount = extraViewModel.getTransportServicesCharges()
        .mapNotNull { transportService ->
            transportService.pickupLocations
        }.flatten()
        .filter { rateOption ->
            rateOption.ssrCode in rateCodes
        }
        .sumOf { rateOption ->
            rateOption.price.amount
        }

    // serviceCode comes from the sorting-group service, not from the transport code. Included
    // flags are left to the constructor.
    return PersonalizedExtraData(
        serviceCode = service.toString(),
        currentPrice = freePrice?.price,
        originalPrice = freePrice?.originalPrice,
        totalPrice = amount
    )
}
