/*
 * Holds two nullable opt-in flags as a kotlinx.serialization type; the companion either builds one
 * with both flags unset or copies them from an OptInsParam.
 */
package com.pellavan.app.passengers.data.dataSource.remote.service.request

import com.pellavan.app.passengers.domain.useCase.savePassengers.OptInsParam
import kotlinx.serialization.Serializable

@Serializable
internal data class OptInsDto(
    val marketing: Boolean?,
    val willingToChangeFlight: Boolean?
) {
    companion object {
        /**
         * Returns both flags as null rather than false.
         */
        fun defaultValue(): OptInsDto =
            OptInsDto(
                marketing = null,
                willingToChangeFlight = null
            )

        fun toOptInsDto(o: OptInsParam): OptInsDto =
            OptInsDto(
                marketing = o.misMarketing,
                willingToChangeFlight = o.isWillingToChangeFlight
            )
    }
}
