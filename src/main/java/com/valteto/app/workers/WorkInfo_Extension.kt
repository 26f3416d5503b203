package com.valteto.app.workers

import androidx.fragment.app.Fragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID

/**
 * Follows the work [id] on [fragment]'s view lifecycle and calls the callback of its final
 * state: succeeded, failed or cancelled.
 */
fun getWorkInfoById(
    fragment: Fragment,
    id: UUID,
    doWhenSucceeded: () -> Unit,
    doWhenFailed: () -> Unit,
    doWhenCancelled: () -> Unit
) {
    WorkManager.getInstance(fragment.requireContext().applicationContext)
        .getWorkInfoByIdLiveData(id)
        .observe(fragment.viewLifecycleOwner) { info ->
            when (info?.state) {
                WorkInfo.State.SUCCEEDED -> doWhenSucceeded()
                WorkInfo.State.FAILED -> doWhenFailed()
                WorkInfo.State.CANCELLED -> doWhenCancelled()
                else -> Unit
            }
        }
}
