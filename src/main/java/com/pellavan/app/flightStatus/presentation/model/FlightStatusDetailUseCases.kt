/*
 * Groups the use cases a flight status detail screen needs into one value. AddNotifications and
 * GetInformationPlane are delegated to their properties, so callers can call them directly on the
 * bundle, while lock and delete are reached through their fields.
 */
package com.pellavan.app.flightStatus.presentation.model

import com.pellavan.app.sharedFlightStatus.presentation.getInformationPlane.GetInformationPlane
import com.pellavan.app.sharedNotifications.presentation.addNotifications.AddNotifications
import com.pellavan.app.sharedNotifications.presentation.deleteNotification.DeleteNotification
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsUseCase

data class FlightStatusDetailUseCases(
    val lockedNotificationsUseCase: LockTripNotificationsUseCase,
    val deleteNotification: DeleteNotification,
    val addNotification: AddNotifications,
    val getInformationPlane: GetInformationPlane
) : AddNotifications by addNotification, GetInformationPlane by getInformationPlane
