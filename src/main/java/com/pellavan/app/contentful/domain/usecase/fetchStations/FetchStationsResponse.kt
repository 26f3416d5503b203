/*
 * Stateless singleton result that carries no data beyond success itself.
 */
package com.pellavan.app.contentful.domain.usecase.fetchStations

object FetchStationsResponse
