<<<<<<< HEAD
// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx): the receiver
// of the ktx extension properties (Firebase.remoteConfig, ...). Only what the app calls.
=======
// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase), which no registry
// here serves: the receiver of the per-product extensions (Firebase.crashlytics, ...).
>>>>>>> part/ui
package com.google.firebase.ktx

object Firebase
