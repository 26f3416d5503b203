package com.pellavan.app.basket.domain.entity

import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.StatusType

/** A basket as the API returns it; remainingActivityTime is in seconds, passengerCount is (adults, children, infants). */
data class BasketData(
    val basketId: String,
    val currency: Currency,
    val travel: Travel,
    val totalAmount: Price,
    val totalBalance: Price,
    val flowType: FlowType,
    val dynamicFlow: DynamicFlow,
    val language: String?,
    val status: StatusType,
    val remainingActivityTime: Int,
    val creationDate: String,
    val referralCode: String?,
    val user: User?,
    val passengerCount: Triple<Int, Int, Int>,
    val transactionId: String?,
    val notifications: List<BasketNotification>
)
