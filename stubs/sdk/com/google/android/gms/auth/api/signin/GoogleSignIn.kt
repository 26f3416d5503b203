/*
 * Stand-in for Google Play services' GoogleSignIn: reads the account the picker returned in the
 * result Intent's extras (EXTRA_EMAIL, EXTRA_ID_TOKEN, EXTRA_GIVEN_NAME, EXTRA_FAMILY_NAME). No
 * account (a cancelled picker) fails the task with ApiException status 12501, as Google's does.
 */
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    const val EXTRA_EMAIL = "email"
    const val EXTRA_ID_TOKEN = "idToken"
    const val EXTRA_GIVEN_NAME = "givenName"
    const val EXTRA_FAMILY_NAME = "familyName"

    private const val SIGN_IN_CANCELLED = 12501

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED, "Sign-in cancelled")))
        return Tasks.forResult(
            GoogleSignInAccount(
                email = email,
                idToken = data.getStringExtra(EXTRA_ID_TOKEN),
                givenName = data.getStringExtra(EXTRA_GIVEN_NAME),
                familyName = data.getStringExtra(EXTRA_FAMILY_NAME),
            )
        )
    }
}
