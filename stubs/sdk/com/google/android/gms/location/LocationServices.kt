/*
 * Stand-in for Google Play services' LocationServices (play-services-location): hands out the
 * fused location client. Fused location needs Google Play services on the device.
 */
package com.google.android.gms.location

import android.app.Activity

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
        FusedLocationProviderClient(activity)
}
