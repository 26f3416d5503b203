package com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog

import com.pellavan.app.database.entities.remote_config.FeatureFlagsCatalog

/**
 * The catalog is a database entity, not a separate domain model.
 */
data class FetchMaintenanceCatalogResponse(
    val maintenanceCatalog: FeatureFlagsCatalog
)
