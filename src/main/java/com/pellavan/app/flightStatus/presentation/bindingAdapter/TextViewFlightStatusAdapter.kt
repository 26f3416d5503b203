package com.pellavan.app.flightStatus.presentation.bindingAdapter

import android.widget.TextView

private const val TIME_SEPARATOR = 'T'
private const val HOUR_LENGTH = 5

/** Shows the HH:mm of a flight status date-time (yyyy-MM-dd'T'HH:mm:ss); empty when there is none. */
fun TextView.setHour(dateTime: String?) {
    text = dateTime?.substringAfter(TIME_SEPARATOR, "")?.take(HOUR_LENGTH).orEmpty()
}
