/*
 * Builds the regular-extras list for ExtraFragment and binds it to fragmentExtraRvRegularExtras.
 * It mirrors the personalized setup, with the same resources and the same hasTjx flag, but uses
 * the OTHER sorting group and a RegularExtraAdapter. It reuses getRegularService and
 * getTransportService to turn services into cards.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.utils

import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.enumerations.presentation.SortingGroupType
import com.pellavan.app.search.presentation.extra.mainFragment.ExtraFragment
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraResources
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.regularExtra.RegularExtraAdapter

internal fun ExtraFragment.setUpRegularExtrasRecyclerView() {
    val regularExtrasAdapter = RegularExtraAdapter(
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
        // A null or missing OTHER group submits null. Services that match neither an available
        // extra nor a transport service are left out. The regular match takes precedence over the
        // transport match.
        submitList(extraViewModel.sortingGroups
            ?.firstOrNull { group -> group.type == SortingGroupType.OTHER }
            ?.services
            ?.mapNotNull { service ->
                getRegularService(service) ?: getTransportService(service)
            })
    }

    binding.apply {
        fragmentExtraRvRegularExtras.apply {
            setHasFixedSize(true)
            adapter = regularExtrasAdapter
        }
    }
}
