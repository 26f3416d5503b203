/*
 * Stand-in for Google Play services' GoogleSignInAccount (play-services-auth signs in through Google
 * Play services on a device and Google's servers): the signed-in Google account, with only the
 * members the app reads.
 */
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(
    val email: String?,
    val idToken: String?,
    val givenName: String?,
    val familyName: String?,
)
