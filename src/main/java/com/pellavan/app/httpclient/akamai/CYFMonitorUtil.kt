package com.pellavan.app.httpclient.akamai

import java.util.UUID

/**
 * Stand-in for the app's wrapper over Akamai's bot-manager SDK (CYFMonitor), which no registry
 * serves: it gives the value of the X-acf-sensor-data header. Here a per-process random token.
 */
object CYFMonitorUtil {
    private val sensorData = UUID.randomUUID().toString()

    fun getSensorData(): String = sensorData
}
