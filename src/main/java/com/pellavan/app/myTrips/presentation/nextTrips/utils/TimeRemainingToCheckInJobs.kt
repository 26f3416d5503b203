package com.pellavan.app.myTrips.presentation.nextTrips.utils

import kotlinx.coroutines.Job

/** The one-minute check-in status timers the cards start; cancelled when the list is loaded again or the page goes. */
class TimeRemainingToCheckInJobs {
    private val jobs = mutableListOf<Job>()

    val callAddJob: (Job) -> Unit = { job -> jobs.add(job) }

    fun cancelTimerJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }
}
