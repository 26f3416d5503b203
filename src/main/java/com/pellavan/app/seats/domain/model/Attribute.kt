/*
 * A seat attribute: its type code and optional description text.
 */
package com.pellavan.app.seats.domain.model

import com.pellavan.app.enumerations.presentation.SeatAttributesType
import java.io.Serializable

data class Attribute(
    val code: SeatAttributesType,
    val description: String?
) : Serializable
