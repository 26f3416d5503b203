package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.search.domain.model.Fare
import com.pellavan.app.shared.search.domain.model.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "fare" fills price, and every other property uses its own name as the key.
 */
@Serializable
data class FareDto(
    val key: String?,
    @SerialName("fare")
    val price: PriceDto?,
    val fareType: String?,
    val fareCode: String?,
    val classOfService: String?,
    val availableCount: Int?,
    val labels: List<LabelDto>?,
    val originalFare: PriceDto?,
    val vivaFanFare: PriceDto?,
    val notifications: List<NotificationDto>?,
    val taxes: List<TaxDto>?
) {
    /**
     * A null fareType is passed on as an empty string, while null prices and lists stay null
     * rather than becoming empty.
     */
    fun toDomainEntity(): Fare = Fare(
        key = key,
        price = price?.toDomainEntity(),
        fareType = FareType.toFareType(fareType ?: ""),
        fareCode = fareCode,
        classOfService = classOfService,
        availableCount = availableCount,
        labels = labels?.map { it.toDomainEntity() },
        originalFare = originalFare?.toDomainEntity(),
        vivaFanFare = vivaFanFare?.toDomainEntity(),
        notifications = notifications?.map { it.toDomainEntity() },
        taxes = taxes?.map { it.toDomainEntity() }
    )
}
