/*
 * Turns Remote Config's per-catalog staleness answers into one flag per catalog, saying whether
 * that catalog must be fetched again.
 */
package com.pellavan.app.remoteConfig.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.ConfigurationFlags

/** Which catalogs must be fetched again; a catalog not asked about stays false. */
data class FlagsToUpdate(
    val updateCopies: Boolean = false,
    val updateMessages: Boolean = false,
    val updateConfiguration: Boolean = false,
    val updateServices: Boolean = false,
    val updateItemsGroup: Boolean = false,
    val updateCountries: Boolean = false,
    val updateAircraftInfo: Boolean = false,
    val updateCurrencies: Boolean = false,
    val updateStations: Boolean = false,
) {
    companion object {
        fun toFlagsToUpdate(values: List<ShouldUpdateValueDto>): FlagsToUpdate {
            // Only entries marked for update count, and the set drops duplicates. For example,
            // [(CATALOG_COPIES_VERSION, true), (CATALOG_STATIONS_VERSION, false)] sets only
            // updateCopies to true. A catalog that is absent from the list stays false.
            val stale = values.filter { it.shouldUpdateResource }.map { it.flagType }.toSet()
            return FlagsToUpdate(
                updateCopies = ConfigurationFlags.CATALOG_COPIES_VERSION in stale,
                updateMessages = ConfigurationFlags.CATALOG_MESSAGES_VERSION in stale,
                updateConfiguration = ConfigurationFlags.CATALOG_CONFIGURATION_VERSION in stale,
                updateServices = ConfigurationFlags.CATALOG_SERVICES_VERSION in stale,
                updateItemsGroup = ConfigurationFlags.CATALOG_ITEM_GROUPS_VERSION in stale,
                updateCountries = ConfigurationFlags.CATALOG_COUNTRIES_VERSION in stale,
                updateAircraftInfo = ConfigurationFlags.CATALOG_AIRCRAFT_INFO_VERSION in stale,
                updateCurrencies = ConfigurationFlags.CATALOG_CURRENCIES_VERSION in stale,
                updateStations = ConfigurationFlags.CATALOG_STATIONS_VERSION in stale,
            )
        }
    }
}
