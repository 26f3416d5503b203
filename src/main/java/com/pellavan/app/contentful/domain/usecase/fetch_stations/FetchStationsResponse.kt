package com.pellavan.app.contentful.domain.usecase.fetch_stations

/**
 * Has no fields, so every reference is one shared instance.
 */
object FetchStationsResponse
