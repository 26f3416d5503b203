package com.pellavan.app.cart.presentation

import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.FlightType

/**
 * The CMS service that names a fare in the cart: the fare type's code (VZ, VL, ...); a journey a
 * partner operates (Viva Air) has its own fare service, the code with the partner's "VH" suffix.
 */
internal fun FareType.toServiceCode(isFlightOperatedByVivaAir: Boolean): String =
    if (isFlightOperatedByVivaAir) "${name}VH" else name

/** The copy tag of a flight type: non-stop, or a connection. */
internal fun FlightType.getFlightTypeCopy(flightType: FlightType): String =
    if (flightType == FlightType.NON_STOP) "GLOBAL_LABEL_NON-STOP" else "GLOBAL_LABEL_CONNECTION"
