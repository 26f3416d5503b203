/*
 * Models one payment method as decoded from a remote JSON payload and turns it into the domain
 * Payment. kotlinx.serialization fills the properties, reading the JSON keys unavailableCause and
 * feeAmount into renamed properties, and toPayment then converts each nested DTO to its domain
 * form.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.model.dto

import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.shared.payment.domain.entity.Payment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under kotlinx.serialization's default settings every key
 * must be present in the payload, while the nullable ones may hold JSON null.
 */
@Serializable
data class PaymentDto(
    val type: String,
    val isAvailable: Boolean,
    @SerialName(value = "unavailableCause")
    val unavailableCauseDto: UnavailableCauseDto?,
    @SerialName(value = "feeAmount")
    val fee: FeeDto?,
    val bankOptions: List<BankOptionDto>?,
    val cardOptions: List<String>,
    val conditions: ConditionsDto?,
    val isEligibleForSplitPayment: Boolean,
    val fieldGroupRules: List<FieldGroupRuleDto>?,
    val fieldRules: List<FieldRuleDto>?
) {
    /**
     * The raw type string is resolved through PaymentType.toPaymentType. Null nested values and
     * null lists stay null rather than becoming empty, and list elements are converted in their
     * original order.
     */
    internal fun toPayment() = Payment(
        type = PaymentType.toPaymentType(type),
        isAvailable = isAvailable,
        unavailableCause = unavailableCauseDto?.toUnavailableCause(),
        fee = fee?.toFee(),
        bankOptions = bankOptions?.map(BankOptionDto::toBankOption),
        cardOptions = cardOptions,
        conditions = conditions?.toCondition(),
        isEligibleForSplitPayment = isEligibleForSplitPayment,
        fieldGroupRules = fieldGroupRules?.map(FieldGroupRuleDto::toFieldGroupRule),
        fieldRules = fieldRules?.map(FieldRuleDto::toFieldRule)
    )
}
