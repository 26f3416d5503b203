/*
 * A bank's name with its installment plans; Payment lists these in bankOptions.
 */
package com.pellavan.app.shared.payment.domain.entity

data class BankOption(val bankName: String?, val installments: List<Installment>?)
