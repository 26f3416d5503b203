/*
 * Source-retained annotation for functions, parameters and expressions, whose companion holds six
 * slash-prefixed path strings.
 */
package com.pellavan.app.dashboard.annotations

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.EXPRESSION)
@Retention(AnnotationRetention.SOURCE)
annotation class DynamicLinkHostType() {
    /**
     * These are const vals, so they can be used in when branches and in annotation arguments.
     */
    companion object {
        const val BOOKING = "/booking"
        const val ADD_TRIP = "/addTrip"
        const val OPEN_TRIP = "/openTrip"
        const val FLIGHT_STATUS_DETAIL = "/statusDetail"
        const val SHOW_PROFILE = "/showProfile"
        const val FLIGHT_STATUS = "/flightStatus"
    }
}
