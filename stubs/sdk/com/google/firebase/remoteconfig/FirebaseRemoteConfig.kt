// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which needs Google's
// servers. fetchAndActivate() reads the values from a small JSON file (key -> value), the file named
// by the system property pellavan.remoteConfigFile, else stubs/server/data/remote_config.json;
// a key missing there falls back to the defaults the app set (setDefaultsAsync), then to
// Firebase's own defaults (false, 0, ""). Only the members the app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.json.JSONObject

class FirebaseRemoteConfig internal constructor() {

    private val defaults = mutableMapOf<String, String>()
    private val activated = mutableMapOf<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(0)
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Reads the values file; the task fails when it cannot be read, as a failed fetch does. */
    fun fetchAndActivate(): Task<Boolean> = try {
        val file = File(System.getProperty(FILE_PROPERTY) ?: DEFAULT_FILE)
        val values = JSONObject(file.readText())
        val fetched = values.keys().asSequence().associateWith { values.get(it).toString() }
        val changed = fetched != activated
        synchronized(activated) {
            activated.clear()
            activated.putAll(fetched)
        }
        Tasks.forResult(changed)
    } catch (exception: Exception) {
        Tasks.forException(FirebaseRemoteConfigException("fetch failed: ${exception.message}"))
    }

    fun getString(key: String): String = value(key) ?: ""

    fun getBoolean(key: String): Boolean = value(key)?.trim()?.lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: 0.0

    private fun value(key: String): String? = synchronized(activated) { activated[key] } ?: defaults[key]

    companion object {
        const val FILE_PROPERTY = "pellavan.remoteConfigFile"
        const val DEFAULT_FILE = "stubs/server/data/remote_config.json"
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigException(message: String) : Exception(message)

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 0
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchIntervalInSeconds = seconds }
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
