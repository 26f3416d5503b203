/*
 * Starts and stops the past-trips sync as unique work under one name, so WorkManager tracks at
 * most one such job at a time.
 */
package com.valteto.app.workers.pastTripsWorker

import androidx.fragment.app.Fragment
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.valteto.app.workers.tripsWorker.TripsWorker

/** Syncs the account's past trips after sign-in; sign-out cancels it. */
object PastTripsWorkerUtils {
    private const val NAME = "PAST_TRIPS_WORKER"

    fun beginPastTripsWorkerInFragment(fragment: Fragment) {
        // REPLACE cancels any job already under the name and enqueues a fresh TripsWorker request
        // with past set.
        WorkManager.getInstance(fragment.requireContext().applicationContext)
            .enqueueUniqueWork(NAME, ExistingWorkPolicy.REPLACE, TripsWorker.request(past = true))
    }

    fun cancelPastTripsWorkerInFragment(fragment: Fragment) {
        WorkManager.getInstance(fragment.requireContext().applicationContext).cancelUniqueWork(NAME)
    }
}
