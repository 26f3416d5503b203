/*
 * Reports a navigation exception to Firebase Crashlytics, as a log line and as a custom key
 * holding its string form, without rethrowing it.
 */
package com.pellavan.app.navigation.extension

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase

internal fun Exception.setErrorFirebaseCrashlytics() {
    Firebase.crashlytics.log("NAVIGATION_ERROR ==>$this")
    Firebase.crashlytics.setCustomKeys {
        key("NAVIGATION_ERROR ==>", this@setErrorFirebaseCrashlytics.toString())
    }
}
