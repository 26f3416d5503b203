/*
 * Success value of GetContentfulStationsUseCase: the stations found for the codes.
 */
package com.pellavan.app.contentful.domain.usecase.getStations

import com.pellavan.app.contentful.domain.entity.Station

data class GetContentfulStationsResponse(val stations: List<Station>)
