/*
 * Bundles nine collaborators, covering flight status, stations, aircraft information, maintenance,
 * the plane information lookup and the notification subscriptions, into one immutable value that
 * can be passed around as a single argument. As a data class it also gets equals, hashCode,
 * toString, copy and componentN functions generated over all nine properties.
 */
package com.pellavan.app.flightStatus.presentation.model

import com.pellavan.app.contentful.presentation.fetchAircraftInformation.FetchAircraftInformation
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.resources.presentation.getStations.GetStations
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import com.pellavan.app.sharedFlightStatus.presentation.getInformationPlane.GetInformationPlane
import com.pellavan.app.sharedNotifications.presentation.addNotifications.AddNotifications
import com.pellavan.app.sharedNotifications.presentation.deleteNotification.DeleteNotification
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsUseCase

/**
 * Every property is non-null and has no default, so all nine must be supplied at construction. Two
 * instances are equal only when each held object compares equal by its own equals.
 */
data class DetailsResultViewModelParams(
    val fetchFlightStatus: FetchFlightStatus,
    val fetchNotificationsSubscriptions: FetchNotificationsSubscriptions,
    val getStations: GetStations,
    val fetchAircraftInformation: FetchAircraftInformation,
    val fetchMaintenance: FetchMaintenance,
    val deleteNotification: DeleteNotification,
    val addNotification: AddNotifications,
    val getInformationPlane: GetInformationPlane,
    val lockedNotificationsUseCase: LockTripNotificationsUseCase
)
