/*
 * One day's fare; isSelected and rvPosition lie outside data class equality and copy.
 */
package com.pellavan.app.search.presentation.flightResults.weeklyCarousel

import java.util.Date

data class WeeklyCarouselModel(
    val date: Date,
    val amount: Double?,
    val hasFare: Boolean,
) {
    var isSelected = false
    var rvPosition: Int = -1
}
