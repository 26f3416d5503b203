package com.valteto.app.workers.resourcesWorker

import androidx.appcompat.app.AppCompatActivity
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pellavan.app.enumerations.presentation.WorkersType
import com.valteto.app.workers.model.ConfigurationWorkRequest
import com.valteto.app.workers.tripsWorker.TripsWorker
import org.koin.core.context.GlobalContext

object ResourcesWorkerUtils {

    /**
     * Starts the catalogue refresh unless one is already queued or running, and reports on
     * [activity]'s lifecycle: [doWhenCheck] once while it is pending, then
     * [doWhenAllResourcesFetched] when it succeeded or [doWhenResourcesInError] when it failed or
     * was cancelled.
     */
    fun checkResourcesWorkerStatus(
        activity: AppCompatActivity,
        doWhenAllResourcesFetched: () -> Unit,
        doWhenResourcesInError: () -> Unit,
        doWhenCheck: () -> Unit
    ) {
        val workManager = WorkManager.getInstance(activity.applicationContext)
        workManager.enqueueUniqueWork(
            WorkersType.RESOURCES_WORKER.name,
            ExistingWorkPolicy.KEEP,
            GlobalContext.get().get<ConfigurationWorkRequest>().resources
        )
        var checked = false
        var done = false
        workManager.getWorkInfosForUniqueWorkLiveData(WorkersType.RESOURCES_WORKER.name).observe(activity) { infos ->
            val state = infos.lastOrNull()?.state ?: return@observe
            when {
                done -> Unit
                state == WorkInfo.State.SUCCEEDED -> { done = true; doWhenAllResourcesFetched() }
                state == WorkInfo.State.FAILED || state == WorkInfo.State.CANCELLED -> { done = true; doWhenResourcesInError() }
                !checked -> { checked = true; doWhenCheck() }
            }
        }
    }

    /** Refreshes the signed-in account's upcoming trips in the background, once per start. */
    fun startTripsWorker(activity: AppCompatActivity) {
        WorkManager.getInstance(activity.applicationContext).enqueueUniqueWork(
            TripsWorker.NAME,
            ExistingWorkPolicy.REPLACE,
            TripsWorker.request()
        )
    }
}
