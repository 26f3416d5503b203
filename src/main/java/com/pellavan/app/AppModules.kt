package com.pellavan.app

import com.pellavan.app.analytics.presentation.analyticsModule
import com.pellavan.app.base.baseModule
import com.pellavan.app.httpclient.networkModule
import com.pellavan.app.database.databaseModule
import com.pellavan.app.newContentful.newContentfulModule
import com.pellavan.app.sharedFlightStatus.flightStatusSharedModule
import com.pellavan.app.sharedNotifications.getNotificationsSharedModule

/** Every Koin module of the app; PellavanApp starts Koin with them. */
val appModules = listOf(
    baseModule,
    networkModule,
    databaseModule,
    analyticsModule,
    newContentfulModule,
    flightStatusSharedModule,
    getNotificationsSharedModule(),
)
