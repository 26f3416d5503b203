/*
 * Serializable passenger entry that pairs a passenger code with a count; the companion supplies a
 * default for a single passenger.
 */
package com.pellavan.app.fares.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

@Serializable
data class PassengerRequest(
    val code: String,
    val count: Int
) {
    companion object {
        /**
         * Returns code "ADT" with count 1.
         */
        fun oneAdult(): PassengerRequest {
            return PassengerRequest(
                code = "ADT",
                count = 1
            )
        }
    }
}
