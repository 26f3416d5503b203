package com.pellavan.app.flightStatus.presentation.results.model

import androidx.lifecycle.LifecycleCoroutineScope
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

/** What a result row (one journey) is bound with; notificationSubscriptions marks the followed ones. */
data class ResultViewHolderParams(
    val data: Journey,
    val onActionClickListener: (Journey) -> Unit,
    val copies: List<Copy>,
    val lifecycleScope: LifecycleCoroutineScope,
    val notificationSubscriptions: List<SubscriptionsData>,
    val minTimeToShowEstimatedTime: Long,
)
