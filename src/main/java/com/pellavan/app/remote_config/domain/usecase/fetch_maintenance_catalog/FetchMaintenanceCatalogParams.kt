package com.pellavan.app.remote_config.domain.usecase.fetch_maintenance_catalog

/**
 * Singleton marker, because the fetch takes no inputs.
 */
object FetchMaintenanceCatalogParams
