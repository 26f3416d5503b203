package com.pellavan.app.dashboard

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.EventBus
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.sharedNotifications.presentation.autoSubscription.AutoSubscription
import com.pellavan.app.sharedNotifications.presentation.deleteNotification.DeleteNotification
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions

/** What the dashboard's view model works through. */
data class DashboardViewModelParams(
    val autoSubscription: AutoSubscription,
    val fetchAccountInfo: FetchAccountInfo,
    val fetchMaintenance: FetchMaintenance,
    val deleteNotification: DeleteNotification,
    val fetchNotifications: FetchNotificationsSubscriptions,
    val logOut: LogOut,
    val eventBus: EventBus,
)
