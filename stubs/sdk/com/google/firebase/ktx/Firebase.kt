// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase), which no registry
// here serves: the receiver of the per-product extensions (Firebase.crashlytics, Firebase.remoteConfig, ...).
package com.google.firebase.ktx

object Firebase
