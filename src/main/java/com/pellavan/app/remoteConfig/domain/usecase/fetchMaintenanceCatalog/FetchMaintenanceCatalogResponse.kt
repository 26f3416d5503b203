/*
 * Success result of the catalog fetch, holding a FeatureFlagsCatalog database entity.
 */
package com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog

import com.pellavan.app.database.entities.remoteConfig.FeatureFlagsCatalog

data class FetchMaintenanceCatalogResponse(
    val maintenanceCatalog: FeatureFlagsCatalog
)
