package com.pellavan.app.dashboard.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

/** Whether the dashboard was opened from a deep or dynamic link in this process. */
object NavigationFromLink {
    var openedFromLink: Boolean = false
        private set

    fun saveOpenMode(fromLink: Boolean) {
        openedFromLink = fromLink
    }
}

/** A dynamic link hands its URL over in the FROM_DYNAMIC_LINK extra. */
fun isFromDynamicLink(activity: Activity): Boolean =
    !activity.intent?.extras?.getString("FROM_DYNAMIC_LINK").isNullOrEmpty()

/** True when Google Play services are not installed on the device (links and sign-in need them). */
fun isNotPlayServicesAvailable(context: Context): Boolean =
    try {
        context.packageManager.getPackageInfo("com.google.android.gms", 0)
        false
    } catch (notInstalled: PackageManager.NameNotFoundException) {
        true
    }
