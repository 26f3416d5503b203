/*
 * Converts the serialized basket payload into the domain BasketData. Each nested DTO goes through
 * its own mapper, and the enums are resolved from their string codes. Currency code and symbol
 * come from the CurrencyEntity passed in, not from this payload's currencyCode. The remaining
 * session time is reduced to a count of seconds, and passengers are tallied by type from the
 * travel's passenger list.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.basket.domain.entity.BasketNotification
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.database.entities.currencies.CurrencyEntity
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.StatusType
import com.pellavan.app.extension.toCalendar
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.removeCurrencyCodeFromCurrencySymbol

import java.util.Calendar

import kotlinx.serialization.Serializable

@Serializable
data class BasketDataDto(
    val basketId: String,
    val currencyCode: String?,
    val travel: TravelDto,
    val totalAmount: PriceDto,
    val totalBalance: PriceDto,
    val flowType: String,
    val dynamicFlow: DynamicFlowDto,
    val language: String?,
    val status: String,
    val remainingActivityTime: String, // remaining session time, starts with HH:mm:ss
    val creationDate: String,
    val referralCode: String?,
    val user: UserDto?,
    val transactionId: String?,
    val notifications: List<BasketNotificationDto>
) {

    /**
     * When currencyEntity is null, both the currency code and the currency symbol of the result
     * are null.
     */
    fun toBasketData(currencyEntity: CurrencyEntity?): BasketData {
        return BasketData(
            basketId = basketId,
            currency = Currency(
                currencyCode = currencyEntity?.code,
                currencySymbol = currencyEntity?.symbol?.removeCurrencyCodeFromCurrencySymbol()
            ),
            travel = travel.toTravel(),
            totalAmount = totalAmount.toPrice(),
            totalBalance = totalBalance.toPrice(),
            flowType = FlowType.toFlowType(flowType),
            dynamicFlow = dynamicFlow.toDynamicFlow(),
            language = language,
            status = StatusType.toStatusType(status),
            // falls back to fifteen minutes when the time can't be parsed
            remainingActivityTime = try {
                // Only the first eight characters are parsed, and only minutes and seconds are
                // summed, so hours are ignored: "01:14:30" yields 14*60+30 = 870.
                remainingActivityTime.take(8).toDateFormat("HH:mm:ss")
                    .toCalendar().run {
                        ((this.get(Calendar.MINUTE) * 60) + this.get(Calendar.SECOND))
                    }
            } catch (e: Exception) {
                // Any exception thrown while parsing or converting the time gives 900 seconds
                // instead.
                FIFTEEN_MINUTES_IN_SECONDS
            },
            creationDate = creationDate,
            referralCode = referralCode,
            user = user?.toUser(),
            passengerCount = getPassengersCount(),
            transactionId = transactionId,
            notifications = notifications.map {
                // A null code or a null description becomes an empty string.
                BasketNotification(it.code ?: "", it.description ?: "")
            }
        )
    }

    /**
     * Returns the counts as (adults, children, infants). A null passenger list gives (0, 0, 0),
     * and passengers whose type code matches none of the three types are not counted.
     */
    private fun getPassengersCount(): Triple<Int, Int, Int> {
        val passengers = travel.passengers
        val adults =
            passengers?.count { it.passengerTypeCode == PassengerType.ADT.toString() }
                ?: 0
        val children =
            passengers?.count {
                it.passengerTypeCode == PassengerType.CHD.toString()
            } ?: 0
        val infants =
            passengers?.count {
                it.passengerTypeCode == PassengerType.INFT.toString()
            } ?: 0

        return Triple(adults, children, infants)
    }

    companion object {
        /**
         * Equals 900 seconds.
         */
        private const val FIFTEEN_MINUTES_IN_SECONDS = 15 * 60
    }
}
