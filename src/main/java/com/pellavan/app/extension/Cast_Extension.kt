package com.pellavan.app.extension

/*
 * Receiver forms of the CMS cast helpers (the argument forms are in
 * contentful/data/dataSource/common/Cast_Extension.kt).
 */

@Suppress("UNCHECKED_CAST")
fun Any?.getObjectAsList(): List<Map<String, Any?>?>? = this as? List<Map<String, Any?>?>

@Suppress("UNCHECKED_CAST")
fun Any?.getSimpleObject(): Map<String, Any?>? = this as? Map<String, Any?>

/** The value as text; a missing map or key gives "". */
fun Map<String, Any?>?.getValues(key: String): String = this?.get(key)?.toString().orEmpty()

fun Map<String, Any?>?.getSafeString(key: String): String = getValues(key)

@Suppress("UNCHECKED_CAST")
fun <T> Map<String, Any?>.getValueAsList(key: String): List<T> = (get(key) as? List<T>).orEmpty()

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.getSafeMap(key: String): Map<String?, Any?>? = get(key) as? Map<String?, Any?>
