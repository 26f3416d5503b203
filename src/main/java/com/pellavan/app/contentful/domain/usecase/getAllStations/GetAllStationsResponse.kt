/*
 * Success value of loading all stations: the station list.
 */
package com.pellavan.app.contentful.domain.usecase.getAllStations

import com.pellavan.app.contentful.domain.entity.Station

data class GetAllStationsResponse(val stations: List<Station>)
