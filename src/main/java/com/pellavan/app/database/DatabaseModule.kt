package com.pellavan.app.database

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's Room database, one per process. */
val databaseModule = module {
    single { AppDatabase.getInstance(androidContext()) }
}
