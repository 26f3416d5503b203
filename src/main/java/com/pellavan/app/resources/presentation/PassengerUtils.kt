package com.pellavan.app.resources.presentation

import com.pellavan.app.enumerations.presentation.PassengerType
import java.util.Calendar
import java.util.Date

/** Birth-date bounds by passenger type, counted back from the trip's last departure. */
object PassengerUtils {
    private const val ADULT_MIN_AGE = 18
    private const val CHILD_MIN_AGE = 2
    private const val MAX_AGE = 120

    private fun Date.minusYears(years: Int, plusDays: Int = 0): Date =
        Calendar.getInstance().apply { time = this@minusYears; add(Calendar.YEAR, -years); add(Calendar.DAY_OF_MONTH, plusDays) }.time

    /** The earliest birth date the type allows. */
    fun getMinDate(passengerType: PassengerType?, lastDepartureDate: Date): Date = when (passengerType) {
        PassengerType.INFT -> lastDepartureDate.minusYears(CHILD_MIN_AGE, plusDays = 1)
        PassengerType.CHD -> lastDepartureDate.minusYears(ADULT_MIN_AGE, plusDays = 1)
        else -> lastDepartureDate.minusYears(MAX_AGE)
    }

    /** The latest birth date the type allows. */
    fun getMaxDate(passengerType: PassengerType?, lastDepartureDate: Date): Date = when (passengerType) {
        PassengerType.INFT -> Date()
        PassengerType.CHD -> lastDepartureDate.minusYears(CHILD_MIN_AGE)
        else -> lastDepartureDate.minusYears(ADULT_MIN_AGE)
    }
}
