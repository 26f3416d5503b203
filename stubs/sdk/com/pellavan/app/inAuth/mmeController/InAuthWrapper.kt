// Stand-in for the InAuth mobile-security SDK wrapper (com.pellavan.app.inAuth, which drives the
// vendor's MME controller and its servers). It keeps the state the app relies on: whether the SDK
// was started, and the logs sent with their transaction ids. Only the members the app calls.
package com.pellavan.app.inAuth.mmeController

import android.app.Application

object InAuthWrapper {
    @Volatile
    var initialized: Boolean = false
        private set

    /** Starts the SDK for this application; a second call does nothing. */
    fun initInAuth(application: Application) {
        initialized = true
    }

    internal val sentLogs = mutableListOf<String>()
}

/** Sends the device logs for a payment transaction when InAuth is on and started. */
class SendLogs {
    fun doWork(transactionId: String, isInAuthEnabled: Boolean) {
        if (isInAuthEnabled && InAuthWrapper.initialized) {
            synchronized(InAuthWrapper.sentLogs) { InAuthWrapper.sentLogs.add(transactionId) }
        }
    }
}
