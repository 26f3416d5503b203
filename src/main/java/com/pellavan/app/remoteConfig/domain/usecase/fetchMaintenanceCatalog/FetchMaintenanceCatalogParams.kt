/*
 * Stateless singleton params, since the catalog fetch needs no input.
 */
package com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog

object FetchMaintenanceCatalogParams
