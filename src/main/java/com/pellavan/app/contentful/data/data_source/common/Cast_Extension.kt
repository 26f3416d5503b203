/*
 * Extension helpers that read values by key from loosely typed maps and Contentful entries. The
 * getSafe variants return a fallback (false, empty list, empty map or empty string) for a missing
 * key or a null map or value. The other helpers cast or call getValue directly.
 */
package com.pellavan.app.contentful.data.data_source.common

import com.contentful.java.cda.CDAEntry
import com.pellavan.app.extension.empty

fun Any?.getObjectAsList() = this as? List<Map<String, Any>?>

fun Any?.getSimpleObject() = this as Map<String, Any>

/**
 * A null map yields the text "null", since toString runs on the null result; a missing key in a
 * non-null map throws NoSuchElementException.
 */
fun Map<String, Any>?.getValues(key: String) = this?.getValue(key).toString()

fun getValue(map: Map<String, Any>, key: String) = map.getValue(key).toString()

fun Map<String, Any>.getValueAsList(key: String) = getValue(key) as List<String>

/** The value under [key] as text; null when the key is missing or its value is null. */
fun Map<String, Any?>.getSafeValue(key: String): String? = this[key]?.toString()

fun Map<String, Any>?.getSafeBoolean(key: String): Boolean {
    return try {
        // Only a missing key is caught; a value that is not a Boolean still throws
        // ClassCastException.
        this?.getValue(key) as Boolean?
    } catch (e: NoSuchElementException) {
        false
    } ?: false
}

fun <K, V> Map<K, V>?.getSafeList(key: K): List<Any?> {
    return try {
        (this?.getValue(key) as List<Any?>?)
    } catch (e: NoSuchElementException) {
        emptyList<Any?>()
    } ?: emptyList<Any?>()
}

fun <K, V> Map<K, V>?.getSafeMap(key: K): Map<String, Any?> {
    return try {
        (this?.getValue(key) as Map<String, Any?>?)
    } catch (e: NoSuchElementException) {
        emptyMap<String, Any?>()
    } ?: emptyMap<String, Any?>()
}

@Suppress("TooGenericExceptionCaught")
fun CDAEntry.getSafeStringField(key: String) = try {
    // The !! turns a missing or null field into an exception, which the catch maps to
    // String.empty.
    this.getField<String>(key)!!
} catch (e: Exception) {
    String.empty
}

@Suppress("TooGenericExceptionCaught")
fun CDAEntry.getSafeBooleanField(key: String) = try {
    this.getField<Boolean>(key)!!
} catch (e: Exception) {
    false
}
