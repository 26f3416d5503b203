/*
 * Carries the four strings the flight-details screen needs and turns them into a Bundle and back
 * under fixed keys. Both directions must use the same key strings. fromBundle expects every key to
 * be present.
 */
package com.pellavan.app.flightStatus.presentation.detailsResult

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the flight details: flight number, day (yyyy-MM-dd) and route. */
data class DetailsResultFragmentArgs(
    val operatingCode: String,
    val date: String,
    val originCode: String,
    val destinationCode: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("operatingCode", operatingCode)
        putString("date", date)
        putString("originCode", originCode)
        putString("destinationCode", destinationCode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsResultFragmentArgs {
            bundle.classLoader = DetailsResultFragmentArgs::class.java.classLoader
            // A missing key or a null value makes requireNotNull throw IllegalArgumentException.
            // No argument has a default value.
            fun required(key: String): String = requireNotNull(bundle.getString(key)) {
                "Required argument \"$key\" is missing and does not have an android:defaultValue"
            }
            return DetailsResultFragmentArgs(
                required("operatingCode"),
                required("date"),
                required("originCode"),
                required("destinationCode")
            )
        }
    }
}
