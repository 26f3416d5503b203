/*
 * A bank name with an installment count as a plain Int, unlike BankOption's list.
 */
package com.pellavan.app.shared.payment.domain.entity

data class BankOptionInput(val bankName: String?, val installments: Int)
