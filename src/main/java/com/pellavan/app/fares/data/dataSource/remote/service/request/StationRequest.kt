package com.pellavan.app.fares.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

/** A station of a low-fares route, sent by its code. */
@Serializable
data class StationRequest(
    val code: String
) {
    companion object {
        fun toStationRequest(code: String) = StationRequest(code)
    }
}
