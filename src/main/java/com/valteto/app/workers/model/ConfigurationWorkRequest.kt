package com.valteto.app.workers.model

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.valteto.app.workers.resourcesWorker.ResourcesWorker

/** The catalogue refresh request (ResourcesWorker), built once so its id can be observed. */
class ConfigurationWorkRequest {
    val resources: OneTimeWorkRequest = OneTimeWorkRequest.Builder(ResourcesWorker::class.java)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
        @JvmName("resources") get

    /** The same request; callers read it both ways. */
    fun getResources(): OneTimeWorkRequest = resources
}
