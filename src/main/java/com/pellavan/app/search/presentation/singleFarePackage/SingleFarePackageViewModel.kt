/*
 * Screen state for a single-fare package that takes its search, copy, maintenance, bundle and
 * bundle-choice behaviour by delegating each interface to an injected instance. The currency code
 * is fixed once at construction, while bundle totals and the Doters check read the delegates'
 * responses at each call.
 */
package com.pellavan.app.search.presentation.singleFarePackage

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.newContentful.presentation.fetchContentfulBundles.FetchContentfulBundles
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability

class SingleFarePackageViewModel(
    searchAvailability: SearchAvailability,
    getCopies: GetCopies,
    fetchMaintenance: FetchMaintenance,
    fetchContentfulBundles: FetchContentfulBundles,
    getAvailableBundles: GetAvailableBundles,
    chooseBundle: ChooseBundle
) :
    BaseViewModel(), SearchAvailability by searchAvailability,
    GetCopies by getCopies, FetchMaintenance by fetchMaintenance,
    FetchContentfulBundles by fetchContentfulBundles, GetAvailableBundles by getAvailableBundles,
    ChooseBundle by chooseBundle {

    val currencyCode: String

    init {
        // Read only once, so a later search response won't change it; a missing response or
        // currency code falls back to the stored preference.
        currencyCode =
            searchAvailabilityResponse?.currency?.code ?: sharedPreferencesManager.currency
    }

    fun getPriceTotalBundle(bundleType: BundleType): Double {
        // A missing price counts as 0.0: matching bundles priced 120.0 and null give 120.0, and no
        // response or no match gives 0.0.
        return getAvailableBundlesResponse?.bundles?.filter { it.bundleType == bundleType }
            ?.sumOf { it.price?.amount ?: 0.0 } ?: 0.0
    }

    fun getVivaFanPriceTotalBundle(bundleType: BundleType): Double {
        // Same totalling as above, but over vivaFanPrice.
        return getAvailableBundlesResponse?.bundles?.filter { it.bundleType == bundleType }
            ?.sumOf { it.vivaFanPrice?.amount ?: 0.0 } ?: 0.0
    }

    fun isDotersEnabled(): Boolean {
        // A null flag counts as false, and && then skips the member check.
        return (fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows.orFalse() &&
                sharedPreferencesManager.isValidDotersMember())
    }

}
