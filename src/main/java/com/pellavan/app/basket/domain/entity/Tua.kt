/*
 * A journey's status enum paired with the amount still due, as a Price.
 */
package com.pellavan.app.basket.domain.entity

import com.pellavan.app.enumerations.presentation.StatusType
import com.pellavan.app.enumerations.presentation.TuaStatusType

data class Tua(
    val status: TuaStatusType,
    val amountDue: Price
)
