/*
 * Three one-line mappers from Retrofit's HttpException to a notifications failure, one each for
 * listing, adding and deleting subscriptions. They differ only in the target type, so each use
 * case's Either keeps its own sealed failure. None of them inspects the status code to pick
 * another case.
 */
package com.pellavan.app.sharedNotifications.data.remote.service.failure

import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationFailure
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import retrofit2.HttpException

/** Every HTTP error status becomes the call's ServerFailure, with the API's error message. */
fun HttpException.toFetchNotificationsSubscriptionsFailure(): FetchNotificationsSubscriptionsFailure =
    FetchNotificationsSubscriptionsFailure.ServerFailure(code(), errorMessage())

fun HttpException.toAddNotificationsFailure(): AddNotificationsFailure =
    AddNotificationsFailure.ServerFailure(code(), errorMessage())

fun HttpException.toDeleteNotificationFailure(): DeleteNotificationFailure =
    DeleteNotificationFailure.ServerFailure(code(), errorMessage())
