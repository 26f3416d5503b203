/*
 * Starts Koin when the Application is created, giving it this app as Android context and all of
 * appModules.
 */
package com.pellavan.app

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class PellavanApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@PellavanApp)
            modules(appModules)
        }
    }
}
