// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx): the receiver
// of the ktx extension properties (Firebase.remoteConfig, ...). Only what the app calls.
package com.google.firebase.ktx

object Firebase
