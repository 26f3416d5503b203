/*
 * A plan of a number of months with its Fee; BankOption lists these.
 */
package com.pellavan.app.shared.payment.domain.entity

data class Installment(val months: Int, val fee: Fee)
