/*
 * Optional code and message; Payment carries one alongside isAvailable.
 */
package com.pellavan.app.shared.payment.domain.entity

data class UnavailableCause(val code: String?, val message: String?)
