package com.pellavan.app.sharedNotifications

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.sharedNotifications.data.NotificationsRemoteDataSource
import com.pellavan.app.sharedNotifications.data.NotificationsRepositoryImpl
import com.pellavan.app.sharedNotifications.data.remote.NotificationsRemoteDataSourceImpl
import com.pellavan.app.sharedNotifications.data.remote.service.NotificationsApiService
import com.pellavan.app.sharedNotifications.domain.NotificationsRepository
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsUseCase
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationUseCase
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsUseCase
import com.pellavan.app.sharedNotifications.presentation.addNotifications.AddNotifications
import com.pellavan.app.sharedNotifications.presentation.addNotifications.AddNotificationsImpl
import com.pellavan.app.sharedNotifications.presentation.autoSubscription.AutoSubscription
import com.pellavan.app.sharedNotifications.presentation.autoSubscription.AutoSubscriptionImpl
import com.pellavan.app.sharedNotifications.presentation.deleteNotification.DeleteNotification
import com.pellavan.app.sharedNotifications.presentation.deleteNotification.DeleteNotificationImpl
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val notificationsSharedModule = module {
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
        AddNotificationsUseCase(repository = get())
    }
    factory {
        DeleteNotificationUseCase(notificationsRepository = get())
    }
    // One repository instance is shared by all three use cases.
    single<NotificationsRepository> {
        NotificationsRepositoryImpl(
            remoteDataSource = get(),
            network = get()
        )
    }
    // The braze and context dependencies also come from other loaded modules.
    single<NotificationsRemoteDataSource> {
        NotificationsRemoteDataSourceImpl(
            apiService = get(),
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
