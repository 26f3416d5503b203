package com.pellavan.app.contentful.domain.usecase.fetch_services

/**
 * Holds no data, since fetching services needs no arguments.
 */
object FetchServicesParams
