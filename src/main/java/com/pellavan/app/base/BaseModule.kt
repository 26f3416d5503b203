package com.pellavan.app.base

import android.content.Context
import com.pellavan.app.base.presentation.EventBus
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** What every part reads: the app's preferences and their manager, and the app-wide event bus. */
val baseModule = module {
    single { androidContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) }
    single { SharedPreferencesManager() }
    single { EventBus() }
}

private const val PREFERENCES_NAME = "pellavan_preferences"
