package com.pellavan.app.shared.payment.domain.entity

import kotlinx.serialization.Serializable

/** Card expiry: month without leading zero and four-digit year, as the new-card form sends them. */
@Serializable
data class ExpiryDate(val expMonth: String, val expYear: String)
