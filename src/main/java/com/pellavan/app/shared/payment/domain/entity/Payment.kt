/*
 * One payment method from FetchMethodsAvailableResponse: its type, whether it can be used with an
 * optional UnavailableCause, fee, bank, card and points options, split eligibility and field
 * rules.
 */
package com.pellavan.app.shared.payment.domain.entity

import com.pellavan.app.enumerations.presentation.PaymentType

data class Payment(
    val type: PaymentType,
    val isAvailable: Boolean,
    val unavailableCauseDto: UnavailableCause?,
    val fee: Fee?,
    val bankOptions: List<BankOption>?,
    val cardOptions: List<String>,
    val conditions: Conditions?,
    val pointsPaymentOptions: List<PointPaymentOptions>,
    val isEligibleForSplitPayment: Boolean,
    val fieldGroupRules: List<FieldGroupRule>?,
    val fieldRules: List<FieldRule>?
)
