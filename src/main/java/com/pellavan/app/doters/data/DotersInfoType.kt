package com.pellavan.app.doters.data

/**
 * What a Doters card shows: the points a member won (with the member's level, when known), or the
 * invitation to join for someone not yet in Doters.
 */
sealed class DotersInfoType {
    data class Won(val doters: Double, val level: String?) : DotersInfoType()
    data class Join(val doters: Double) : DotersInfoType()
}
