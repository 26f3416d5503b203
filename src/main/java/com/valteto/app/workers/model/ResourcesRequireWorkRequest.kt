package com.valteto.app.workers.model

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.valteto.app.workers.resourcesRequireWorker.ResourcesRequireWorker

/** The request that re-syncs the catalogues that depend on language and currency. */
class ResourcesRequireWorkRequest {
    val resourcesRequired: OneTimeWorkRequest = OneTimeWorkRequest.Builder(ResourcesRequireWorker::class.java)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
        @JvmName("resourcesRequired") get

    /** The same request; callers read it both ways. */
    fun getResourcesRequired(): OneTimeWorkRequest = resourcesRequired
}
