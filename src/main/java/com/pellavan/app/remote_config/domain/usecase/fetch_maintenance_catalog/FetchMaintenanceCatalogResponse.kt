package com.pellavan.app.remote_config.domain.usecase.fetch_maintenance_catalog

import com.pellavan.app.database.entities.remote_config.FeatureFlagsCatalog

/**
 * The catalog is a database entity, not a separate domain model.
 */
data class FetchMaintenanceCatalogResponse(
    val maintenanceCatalog: FeatureFlagsCatalog
)
