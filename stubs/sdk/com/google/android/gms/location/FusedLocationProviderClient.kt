/*
 * Stand-in for Google Play services' FusedLocationProviderClient (play-services-location):
 * [lastLocation] answers from Android's LocationManager last known location (gps, then network)
 * through a completed play-services Task; null when neither provider has one.
 */
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient(private val context: Context) {

    val lastLocation: Task<Location?>
        @SuppressLint("MissingPermission")
        get() {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return try {
                val location = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                    .firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
                Tasks.forResult(location)
            } catch (e: SecurityException) {
                Tasks.forException(e)
            }
        }
}
