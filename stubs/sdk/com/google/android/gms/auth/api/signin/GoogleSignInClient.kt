/*
 * Stand-in for Google Play services' GoogleSignInClient: [signInIntent] asks for the account picker;
 * the picker's answer comes back to onActivityResult as an Intent with the chosen account in its
 * extras (GoogleSignIn reads them).
 */
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent

class GoogleSignInClient(private val context: Context) {

    val signInIntent: Intent
        get() = Intent(ACTION_SIGN_IN).setPackage(context.packageName)

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}
