/*
 * Empty success value: locking notifications returns no data.
 */
package com.pellavan.app.trips.domain.useCase.lock_trip_notifications

class LockTripNotificationsResponse
