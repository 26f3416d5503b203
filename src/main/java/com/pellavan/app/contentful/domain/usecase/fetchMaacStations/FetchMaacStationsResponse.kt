/*
 * Wraps the station list a successful fetch returns, which may be empty.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMaacStations

import com.pellavan.app.contentful.domain.entity.MaacStationInfo

data class FetchMaacStationsResponse(
    val maacStations: List<MaacStationInfo>
)
