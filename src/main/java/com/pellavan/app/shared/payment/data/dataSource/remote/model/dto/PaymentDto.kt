/*
 * Holds one payment method as decoded from the remote source with kotlinx.serialization and turns
 * it into the domain Payment. Decoding fills the DTO fields, then toPayment hands each nested DTO
 * to its own converter.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.shared.payment.domain.entity.Payment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "unavailableCause" and "feeAmount" map to differently named properties, while
 * every other property uses its own name as its key.
 */
@Serializable
data class PaymentDto(
    val type: String,
    val isAvailable: Boolean,
    @SerialName("unavailableCause")
    val unavailableCauseDto: UnavailableCauseDto?,
    @SerialName("feeAmount")
    val fee: FeeDto?,
    val bankOptions: List<BankOptionDto>?,
    val cardOptions: List<String>,
    val conditions: ConditionsDto?,
    val pointsPaymentOptions: List<PointsPaymentOptionsDto>?,
    val isEligibleForSplitPayment: Boolean,
    val fieldGroupRules: List<FieldGroupRuleDto>?,
    val fieldRules: List<FieldRuleDto>?
) {
    /**
     * Null nested objects and lists stay null in Payment, except pointsPaymentOptions: null there
     * becomes an empty list, so that field is never null.
     */
    internal fun toPayment() = Payment(
        type = PaymentType.toPaymentType(this.type),
        isAvailable = this.isAvailable,
        unavailableCauseDto = this.unavailableCauseDto?.toUnavailableCause(),
        fee = this.fee?.toFee(),
        bankOptions = this.bankOptions?.map { it.toBankOption() },
        cardOptions = this.cardOptions,
        conditions = this.conditions?.toCondition(),
        pointsPaymentOptions = (this.pointsPaymentOptions ?: emptyList())
            .map { it.toPointPaymentOptions() },
        isEligibleForSplitPayment = this.isEligibleForSplitPayment,
        fieldGroupRules = this.fieldGroupRules?.map { it.toFieldGroupRule() },
        fieldRules = this.fieldRules?.map { it.toFieldRule() }
    )
}
