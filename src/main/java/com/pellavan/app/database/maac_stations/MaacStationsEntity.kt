package com.pellavan.app.database.maac_stations

import java.util.UUID

/** An area code of a multi-airport city (table maac_stations). */
data class MaacStationsEntity(
    val stationCode: String,
    val areaCode: String,
    val searchCode: String,
    val id: String = UUID.randomUUID().toString()
)
