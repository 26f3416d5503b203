/*
 * An optional Transaction with a non-null list of Balance entries, which may be empty.
 */
package com.pellavan.app.shared.payment.domain.entity

data class Wallet(val transaction: Transaction?, val balance: List<Balance>)
