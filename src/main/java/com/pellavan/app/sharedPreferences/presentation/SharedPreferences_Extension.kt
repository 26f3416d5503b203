/*
 * Turns a key and default pair into a delegated property kept in SharedPreferences, so a class can
 * declare a stored setting as an ordinary var. Reading and writing both branch on the runtime
 * type, which must be String, Boolean, Int, Long or Float.
 */
package com.pellavan.app.sharedPreferences.presentation

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in these preferences under the pair's key, read back with the pair's value as
 * the default. The default's type picks the preference type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.readWriteProperty(keyAndDefault: Pair<String, T>): ReadWriteProperty<Any, T> =
    object : ReadWriteProperty<Any, T> {
        private val key = keyAndDefault.first
        private val default = keyAndDefault.second

        // The default's type picks the getter, so a null default falls to else and every read
        // throws, e.g. for Pair("k", null).
        override fun getValue(thisRef: Any, property: KProperty<*>): T = when (default) {
            is String -> getString(key, default)
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            // Nothing is stored for an unsupported or null value, because the throw comes before
            // the editor's apply().
            edit().apply {
                when (value) {
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    else -> throw IllegalArgumentException("Unsupported preference type for $key")
                }
            }.apply()
        }
    }
