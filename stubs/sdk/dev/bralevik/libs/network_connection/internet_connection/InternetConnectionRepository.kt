/*
 * Stand-in for dev.bralevik.libs.network_connection (an outside library no registry serves):
 * whether the device is online, read from Android's ConnectivityManager. View models take it by
 * delegation.
 */
package dev.bralevik.libs.network_connection.internet_connection

import android.content.Context
import android.net.ConnectivityManager

interface InternetConnectionRepository {
    fun isOnline(): Boolean
}

class InternetConnectionRepositoryImpl(private val context: Context) : InternetConnectionRepository {
    @Suppress("DEPRECATION")
    override fun isOnline(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
