package com.pellavan.app.base.tools.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The quality of the active connection. */
class NetworkSignal(private val context: Context) {

    /** True when there is no connection, or its downstream bandwidth is under [EXCELLENT_KBPS]. */
    fun notHaveExcellentSignal(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return true
        return capabilities.linkDownstreamBandwidthKbps < EXCELLENT_KBPS
    }

    private companion object {
        const val EXCELLENT_KBPS = 2000
    }
}
