/*
 * Holds the lookup keys for the seat-selection screen's text labels as compile-time string
 * constants, each sharing the BOOKER_LABEL_ prefix.
 */
package com.pellavan.app.selectSeats.presentation.common.tags

object BookerLabelCopiesSeats {

    /**
     * Being const, each value is inlined into callers at compile time, so a changed key reaches
     * other modules only after they are rebuilt.
     */
    const val SEATSELECCTION_SUPPORT = "BOOKER_LABEL_SEATSELECCTION_SUPPORT"
    const val SEAT_SELECTED = "BOOKER_LABEL_SEAT-SELECTED"
    const val SEATS_SELECTED = "BOOKER_LABEL_SEATS-SELECTED"
    const val SEAT_SELECT_TITLE = "BOOKER_LABEL_SEATSELECT-TITLE"
    const val SESSION_EXPIRED = "BOOKER_LABEL_SESSION-EXPIRED"
    const val EXPIRED_SUPPORT = "BOOKER_LABEL_EXPIRED-SUPPORT"
    const val AISLE_SEAT = "BOOKER_LABEL_AISLE-SEAT"
    const val WINDOW_SEAT = "BOOKER_LABEL_WINDOW-SEAT"
    const val MIDDLE_SEAT = "BOOKER_LABEL_MIDDLE-SEAT"
    const val VIP_SEAT = "BOOKER_LABEL_VIP-SEAT"
    const val REGULAR_SEAT = "BOOKER_LABEL_REGULAR-SEAT"
    const val SPACE_SEAT = "BOOKER_LABEL_SPACE-SEAT"
    const val NO_SEAT_ASSIGNED = "BOOKER_LABEL_NO-SEAT-ASSIGNED"
    const val TOTAL_SEATS = "BOOKER_LABEL_TOTAL-SEATS"
    const val SMART_INCLUDED = "BOOKER_LABEL_SMART-INCLUDED"
    const val NO_SEAT = "BOOKER_LABEL_NO-SEAT"
    /**
     * The constant name and its key differ in wording, so search for this key by its string value
     * rather than by its name.
     */
    const val SEATS_CO_BRAND_DISCLAIMER = "BOOKER_LABEL_EXTRAS-COBRAND-DISCLAIMER-SEAT"
    const val DOTERS = "BOOKER_LABEL_DOTERS"
    const val DOTERS_WILL_EARN = "BOOKER_LABEL_DOTERS-WILL-EARN"
    const val INCLUDED_WITH_DOTERS = "BOOKER_LABEL_INCLUDED-WITH-DOTERS"
}
