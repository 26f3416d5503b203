package com.pellavan.app.shared_notifications.presentation.auto_susbcription

import androidx.lifecycle.LiveData
import com.pellavan.app.shared_notifications.domain.use_case.add_notifications.AddNotificationsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import java.util.TimeZone

interface AutoSubscription {

    /**
     * Exposes the same subscription as a LiveData of Status for observers; a Done response may be
     * null.
     */
    fun autoSubscriptionAsLiveData(
        localTimeZone: TimeZone,
        isAutoTrackingEnabled: Boolean
    ): LiveData<Status<Failure, AddNotificationsResponse?>>

    suspend fun autoSubscriptionAsEither(
        localTimeZone: TimeZone,
        isAutoTrackingEnabled: Boolean
    ): Either<Failure, AddNotificationsResponse?>
}
