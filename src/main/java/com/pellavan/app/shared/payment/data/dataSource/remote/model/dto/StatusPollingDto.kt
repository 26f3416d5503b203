/*
 * Serializable polling settings, mapped one-to-one into the domain StatusPolling.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.StatusPolling
import kotlinx.serialization.Serializable

@Serializable
data class StatusPollingDto(
    val retryCount: Int,
    val sleepDurationInMs: Int
) {
    /**
     * Internal, so code outside this module cannot call it; both values pass through without any
     * range check.
     */
    internal fun toStatusPolling(): StatusPolling =
        StatusPolling(
            retryCount = retryCount,
            sleepDurationInMs = sleepDurationInMs,
        )
}
