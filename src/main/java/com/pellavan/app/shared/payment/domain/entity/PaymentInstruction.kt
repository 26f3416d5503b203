/*
 * A label to show with a name and value, all three non-null strings.
 */
package com.pellavan.app.shared.payment.domain.entity

data class PaymentInstruction(val displayLabel: String, val name: String, val value: String)
