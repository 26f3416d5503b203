/*
 * Hold time as text and in minutes, with last name and PNR; CheckStatusResponse always has one.
 */
package com.pellavan.app.shared.payment.domain.entity

data class Travel(val holdTime: String?, val holdTimeMinutes: Int, val lastName: String?, val pnr: String?)
