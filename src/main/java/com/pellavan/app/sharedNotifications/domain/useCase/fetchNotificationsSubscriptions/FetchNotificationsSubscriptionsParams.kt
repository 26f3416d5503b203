package com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions

/** The subscriptions asked for are always the current Braze user's. */
object FetchNotificationsSubscriptionsParams
