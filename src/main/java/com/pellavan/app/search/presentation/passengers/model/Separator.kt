/*
 * A CustomPassengerModel variant holding only whether its separator shows.
 */
package com.pellavan.app.search.presentation.passengers.model

data class Separator(val shouldShow: Boolean) : CustomPassengerModel
