/*
 * Syncs the account's trips with their bookings as a WorkManager job; a boolean input picks past
 * trips or only future ones. The companion builds each request with a network constraint and that
 * input. doWork reads the input back and maps the sync's Either to success or failure.
 */
package com.valteto.app.workers.tripsWorker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Syncs the signed-in account's trips (upcoming ones, or past ones when [KEY_PAST] is set) with
 * their bookings; signed out, there is nothing to do.
 */
class TripsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    private val preferences: SharedPreferencesManager by inject()
    private val syncTrips: SyncTripsWithBookingFull by inject()

    override suspend fun doWork(): Result {
        // Signed out counts as success, so observers see the work succeed without any sync.
        if (!preferences.loggedIn) return Result.success()
        // A missing key reads as false, so a request without it syncs only future trips; past =
        // true gives onlyFuture = false.
        val onlyFuture = !inputData.getBoolean(KEY_PAST, false)
        return if (syncTrips.syncTripsWithBookingFullAsEither(GetAccountTripsParams(onlyLoadFutureTrips = onlyFuture), System.currentTimeMillis()).isRight) {
            Result.success()
        } else {
            Result.failure()
        }
    }

    companion object {
        const val NAME = "TRIPS_WORKER"
        const val KEY_PAST = "past"

        /**
         * Each call builds a new request with its own id, which callers enqueue under a unique
         * name.
         */
        fun request(past: Boolean = false): OneTimeWorkRequest = OneTimeWorkRequest.Builder(TripsWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(androidx.work.Data.Builder().putBoolean(KEY_PAST, past).build())
            .build()
    }
}
