/*
 * Holds one insurance option as decoded from a remote response and maps it into the domain
 * InsuranceOption, replacing missing values with empty or zero defaults.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableInsurances

import com.pellavan.app.extension.orZero
import com.pellavan.app.shared.booking.domain.entity.getAvailableInsurances.InsuranceOption
import com.pellavan.app.shared.booking.domain.entity.getAvailableInsurances.InsurancePrice
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so an explicit JSON null decodes without error; defaults are applied
 * only when mapping.
 */
@Serializable
data class InsuranceOptionDto(
    val ssrCode: String?,
    val name: String?,
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val price: InsurancePriceDto?,
    val coverage: Double?,
    val coveragePercentage: Double?,
    val serviceCap: Double?,
    val maxHoursBeforeDeparture: Int?,
    val minMinutesDelay: Int?,
    val expiration: String?,
) {
    /**
     * The option code comes from the caller, not from the payload, and a null code becomes an
     * empty string.
     */
    internal fun toInsuranceOption(code: String?): InsuranceOption {
        // A null name maps to "", and a null price maps to InsurancePrice.emptyPrice() rather than
        // null.
        return InsuranceOption(
            code = code.orEmpty(),
            ssrCode = ssrCode.orEmpty(),
            name = name.orEmpty(),
            journeyKey = journeyKey.orEmpty(),
            segmentKey = segmentKey.orEmpty(),
            passengerKey = passengerKey.orEmpty(),
            price = price?.toInsurancePrice() ?: InsurancePrice.emptyPrice(),
            coverage = coverage.orZero(),
            coveragePercentage = coveragePercentage.orZero(),
            serviceCap = serviceCap.orZero(),
            maxHoursBeforeDeparture = maxHoursBeforeDeparture.orZero(),
            minMinutesDelay = minMinutesDelay.orZero(),
            expiration = expiration.orEmpty(),
        )
    }
}
