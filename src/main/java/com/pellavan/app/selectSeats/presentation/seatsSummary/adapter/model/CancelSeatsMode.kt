/*
 * CancelSeatsFew carries a count, while CancelSeatsAll carries no data.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.model

sealed class CancelSeatsMode {
    data class CancelSeatsFew(val count: Int) : CancelSeatsMode()
    object CancelSeatsAll : CancelSeatsMode()
}
