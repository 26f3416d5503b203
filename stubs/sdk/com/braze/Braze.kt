// Stand-in for the Braze Android SDK (com.braze:android-sdk-base), which no registry here serves and
// which needs Braze's servers: a fixed user, custom events kept in memory.
package com.braze

import android.content.Context

class BrazeUser internal constructor(val userId: String) {
    val customAttributes = mutableMapOf<String, Any?>()

    fun setCustomUserAttribute(key: String, value: String?): Boolean {
        customAttributes[key] = value
        return true
    }
}

class Braze private constructor() {
    /** The fixed user; callers use its id as the notifications subscription key. */
    val currentUser: BrazeUser? = BrazeUser("braze-user-0001")
    val customEvents = mutableListOf<Pair<String, Map<String, Any?>>>()
    var locationRequested = false
        private set

    fun logCustomEvent(name: String, properties: Map<String, Any?> = emptyMap()) {
        customEvents.add(name to properties)
    }

    fun requestLocationInitialization() {
        locationRequested = true
    }

    companion object {
        private val instance by lazy { Braze() }

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): Braze = instance
    }
}
