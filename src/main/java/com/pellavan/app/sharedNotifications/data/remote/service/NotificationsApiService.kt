/*
 * Retrofit declarations for listing, adding and deleting flight-tracking subscriptions. Each call
 * returns the raw Response, so a non-2xx status comes back as an unsuccessful Response instead of
 * a thrown exception, and the caller must check it.
 */
package com.pellavan.app.sharedNotifications.data.remote.service

import com.pellavan.app.sharedNotifications.data.remote.model.AddNotificationsResponse
import com.pellavan.app.sharedNotifications.data.remote.model.FetchNotificationsSubscriptionsResponse
import com.pellavan.app.sharedNotifications.data.remote.service.addNotifications.model.AddNotificationsRequest
import com.pellavan.app.sharedNotifications.data.remote.service.deleteNotification.model.SubscriptionIdRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The airline API's flight-tracking subscriptions, keyed by the Braze user id. */
interface NotificationsApiService {

    @GET(URL.SUBSCRIPTIONS)
    suspend fun fetchNotificationsSubscriptions(
        @Query("userId") userId: String
    ): Response<FetchNotificationsSubscriptionsResponse>

    /**
     * Adds a whole batch of subscriptions in one request, serialized as a JSON array.
     */
    @POST(URL.ADD_NOTIFICATIONS)
    suspend fun addNotifications(
        @Body notifications: List<AddNotificationsRequest>?
    ): Response<AddNotificationsResponse>

    /**
     * Delete is a POST with the id in a JSON body; the Unit type means no success body is read.
     */
    @POST(URL.DELETE_NOTIFICATION)
    suspend fun deleteNotification(
        @Body request: SubscriptionIdRequest
    ): Response<Unit>

    object URL {
        const val SUBSCRIPTIONS = "v1/notifications/subscriptions"
        const val ADD_NOTIFICATIONS = "v1/notifications/add"
        const val DELETE_NOTIFICATION = "v1/notifications/delete"
    }
}
