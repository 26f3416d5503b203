// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics-ktx), which no registry
// here serves and which reports to Google's servers: logs and custom keys are kept in memory.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.ktx.Firebase

class FirebaseCrashlytics internal constructor() {
    val logs = mutableListOf<String>()
    val customKeys = mutableMapOf<String, String>()

    fun log(message: String) {
        logs.add(message)
    }
}

class KeyValueBuilder internal constructor(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String) {
        crashlytics.customKeys[key] = value
    }
}

private val instance = FirebaseCrashlytics()

val Firebase.crashlytics: FirebaseCrashlytics
    get() = instance

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).init()
}
