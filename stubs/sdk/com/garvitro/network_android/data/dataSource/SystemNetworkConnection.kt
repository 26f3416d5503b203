/*
 * Stand-in for com.garvitro.network_android's SystemNetworkConnection (an outside library no
 * registry serves): whether the device has an active connection, read from Android's
 * ConnectivityManager. Callers read it both as `.connection` and as `getConnection()`.
 */
package com.garvitro.network_android.data.dataSource

import android.content.Context
import android.net.ConnectivityManager

class SystemNetworkConnection(private val context: Context) {

    @Suppress("DEPRECATION")
    val connection: Boolean
        @JvmName("connection") get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return manager?.activeNetworkInfo?.isConnected == true
        }

    fun getConnection(): Boolean = connection
}
