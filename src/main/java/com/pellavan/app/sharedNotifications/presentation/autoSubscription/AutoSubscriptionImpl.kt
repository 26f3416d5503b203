package com.pellavan.app.sharedNotifications.presentation.autoSubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.sharedNotifications.domain.entity.Notification
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsResponse
import com.pellavan.app.sharedNotifications.presentation.addNotifications.AddNotifications
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Follows, as a passenger and not by hand, every flight of the stored trips departing within the
 * next 24 hours, except the ones the user chose to stop following (locked_notifications_trips).
 * Nothing is sent when auto-tracking is off or no flight qualifies: the answer is then null.
 */
class AutoSubscriptionImpl : AutoSubscription, KoinComponent {

    private val database: AppDatabase by inject()
    private val addNotifications: AddNotifications by inject()

    override fun autoSubscriptionAsLiveData(
        localTimeZone: TimeZone,
        isAutoTrackingEnabled: Boolean
    ): LiveData<Status<Failure, AddNotificationsResponse?>> =
        flow<Status<Failure, AddNotificationsResponse?>> {
            emit(Status.Loading())
            autoSubscriptionAsEither(localTimeZone, isAutoTrackingEnabled)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)

    override suspend fun autoSubscriptionAsEither(
        localTimeZone: TimeZone,
        isAutoTrackingEnabled: Boolean
    ): Either<Failure, AddNotificationsResponse?> {
        if (!isAutoTrackingEnabled) return Either.Right(null)
        val now = Date()
        val dayAfter = Date(now.time + DAY_IN_MILLIS)
        val locked = database.lockedNotificationsDao.getAll()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = localTimeZone }
        val notifications = database.journeyEntityDao.getAll()
            .filter { trip ->
                val departure = trip.journey.departureDateUtc.toDateFormat()
                departure >= now && departure < dayAfter
            }
            .flatMap { trip ->
                trip.segments.map { segment ->
                    Notification(
                        departureStation = segment.origin.code,
                        arrivalStation = segment.destination.code,
                        flightNumber = segment.segment.flightNumber.trim(),
                        departureDate = dateFormat.format(trip.journey.departureDateUtc.toDateFormat()),
                        carrierCode = segment.segment.operatingCarrier,
                        isPassenger = true,
                        manualRequest = false,
                    ) to trip.journey.arrivalDate
                }
            }
            .filterNot { (notification, arrivalDate) ->
                locked.any { it.flightNumber == notification.flightNumber && it.arrivalDate == arrivalDate }
            }
            .map { it.first }
        if (notifications.isEmpty()) return Either.Right(null)
        return addNotifications.addNotificationsAsEither(AddNotificationsParams(notifications))
    }

    private companion object {
        const val DAY_IN_MILLIS = 24 * 60 * 60 * 1000L
    }
}
