/*
 * Groups global label keys as compile-time string constants that all start with "GLOBAL_LABEL_".
 * The rest of each value mostly mirrors its constant name with hyphens for underscores. The
 * exception is VIVA_FAN, whose value is "GLOBAL_LABEL_VIVAFAN".
 */
package com.pellavan.app.search.presentation.common.tags

object GlobalLabelCopiesSearch {
    const val FLIGHT_OUTBOUND = "GLOBAL_LABEL_FLIGHT-OUTBOUND"
    const val FLIGHT_RETURN = "GLOBAL_LABEL_FLIGHT-RETURN"
    const val TERMINAL = "GLOBAL_LABEL_TERMINAL"
    const val TERMINAL_SHORT = "GLOBAL_LABEL_TERMINAL-SHORT"
    const val CONNECTION = "GLOBAL_LABEL_CONNECTION"
    const val MORNING = "GLOBAL_LABEL_MORNING"
    const val ONE_DAY = "GLOBAL_LABEL_ONE-DAY"
    const val SOLD_OUT = "GLOBAL_LABEL_SOLD-OUT"
    const val FARE = "GLOBAL_LABEL_FARE"
    const val VIVA_FAN = "GLOBAL_LABEL_VIVAFAN"
    const val NON_STOP = "GLOBAL_LABEL_NON-STOP"
    const val NUMBER_LAYOVER = "GLOBAL_LABEL_NUMBER-LAYOVER"
    const val COMBO = "GLOBAL_LABEL_COMBO"
}
