/*
 * Registers Koin singletons: the Firebase and Braze SDK instances from the app context, then the
 * two managers, whose get() calls resolve them by type.
 */
package com.pellavan.app.analytics.presentation

import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val analyticsModule = module {
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single { Braze.getInstance(androidContext()) }
    single { AnalyticsManager(get()) }
    single { BrazeManager(get()) }
}
