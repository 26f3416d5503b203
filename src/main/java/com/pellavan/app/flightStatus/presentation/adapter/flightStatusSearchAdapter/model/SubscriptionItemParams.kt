package com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.model

import androidx.lifecycle.LifecycleCoroutineScope
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

/** What a followed-flight row is bound with. */
data class SubscriptionItemParams(
    val subscription: SubscriptionsData,
    val copies: List<Copy>,
    val stations: List<Station>?,
    val onRowClick: (SubscriptionsData) -> Unit,
    val lifecycleCoroutineScope: LifecycleCoroutineScope,
    val minTimeToShowEstimatedTime: Long,
)
