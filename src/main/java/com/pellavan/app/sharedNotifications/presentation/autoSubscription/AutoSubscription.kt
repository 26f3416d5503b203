/*
 * Contract for one operation, parameterised by a local time zone and an auto-tracking flag,
 * exposed as observable LiveData of Status or as a suspending Either result.
 */
package com.pellavan.app.sharedNotifications.presentation.autoSubscription

import androidx.lifecycle.LiveData
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import java.util.TimeZone

interface AutoSubscription {

    fun autoSubscriptionAsLiveData(
        localTimeZone: TimeZone,
        isAutoTrackingEnabled: Boolean
    ): LiveData<Status<Failure, AddNotificationsResponse?>>

    /**
     * The Right side is nullable, so callers must also handle a success that carries no response.
     */
    suspend fun autoSubscriptionAsEither(
        localTimeZone: TimeZone,
        isAutoTrackingEnabled: Boolean
    ): Either<Failure, AddNotificationsResponse?>
}
