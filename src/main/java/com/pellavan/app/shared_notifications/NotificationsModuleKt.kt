package com.pellavan.app.shared_notifications

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.shared_notifications.data.NotificationsRemoteDataSource
import com.pellavan.app.shared_notifications.data.NotificationsRepositoryImpl
import com.pellavan.app.shared_notifications.data.remote.NotificationsRemoteDataSourceImpl
import com.pellavan.app.shared_notifications.data.remote.service.NotificationsApiService
import com.pellavan.app.shared_notifications.domain.NotificationsRepository
import com.pellavan.app.shared_notifications.domain.use_case.add_notifications.AddNotificationsUseCase
import com.pellavan.app.shared_notifications.domain.use_case.delete_notification.DeleteNotificationUseCase
import com.pellavan.app.shared_notifications.domain.use_case.fetch_notifications_subscriptions.FetchNotificationsSubscriptionsUseCase
import com.pellavan.app.shared_notifications.presentation.add_notifications.AddNotifications
import com.pellavan.app.shared_notifications.presentation.add_notifications.AddNotificationsImpl
import com.pellavan.app.shared_notifications.presentation.auto_susbcription.AutoSubscription
import com.pellavan.app.shared_notifications.presentation.auto_susbcription.AutoSubscriptionImpl
import com.pellavan.app.shared_notifications.presentation.delete_notification.DeleteNotification
import com.pellavan.app.shared_notifications.presentation.delete_notification.DeleteNotificationImpl
import com.pellavan.app.shared_notifications.presentation.fetch_notifications_subscriptions.FetchNotificationsSubscriptions
import com.pellavan.app.shared_notifications.presentation.fetch_notifications_subscriptions.FetchNotificationsSubscriptionsImpl
import org.koin.dsl.module
import retrofit2.Retrofit

private val notificationsSharedModule = module {
    single<FetchNotificationsSubscriptions> {
        FetchNotificationsSubscriptionsImpl(fetchNotificationsSubscriptionsUseCase = get())
    }
    single<AddNotifications> {
        AddNotificationsImpl(addNotificationsUseCase = get())
    }
    single<DeleteNotification> {
        DeleteNotificationImpl(deleteNotificationUseCase = get())
    }
    single<AutoSubscription> {
        AutoSubscriptionImpl()
    }
    // Use cases are factories, so every get() builds a new one. Each singleton above keeps the use
    // case it received at creation for as long as the Koin context lives.
    factory {
        FetchNotificationsSubscriptionsUseCase(notificationsRepository = get())
    }
    factory {
        AddNotificationsUseCase(notificationsRepository = get())
    }
    factory {
        DeleteNotificationUseCase(notificationsRepository = get())
    }
    // One repository instance is shared by all three use cases.
    single<NotificationsRepository> {
        NotificationsRepositoryImpl(
            remoteDataSource = get(),
            systemNetworkConnection = get()
        )
    }
    // The braze and context dependencies also come from other loaded modules.
    single<NotificationsRemoteDataSource> {
        NotificationsRemoteDataSourceImpl(
            service = get(),
            braze = get()
        )
    }
    // Retrofit must be registered in a loaded module. It is resolved only when this service is
    // first requested, and resolution fails then if it is absent.
    single {
        get<Retrofit>().create(NotificationsApiService::class.java)
    }
    single {
        SystemNetworkConnection(
            context = get()
        )
    }
}

/**
 * Always returns the same module instance.
 */
fun getNotificationsSharedModule() = notificationsSharedModule
