/*
 * Exposes trip syncing and trip adding to the UI as LiveData streams of Status values and builds a
 * short initials string from cached account details. The use cases injected through the
 * constructor are delegated to, so their methods are called here as if they were members. Each
 * operation emits Loading first, then exactly one Failed or Done, and its work runs on the IO
 * dispatcher once the returned LiveData is observed.
 */
package com.pellavan.app.myTrips.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.uppercaseInitial
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.sync_trips.SyncTripsParams
import com.pellavan.app.trips.presentation.addTrip.AddTrip
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import dev.bralevik.libs.network_connection.internet_connection.InternetConnectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Each constructor parameter is delegated to with "by", so a new use case needs both a parameter
 * and a matching delegation clause before its methods can be called here.
 */
class MyTripsViewModel(
    fetchAccountInfo: FetchAccountInfo,
    getItemGroup: GetItemGroup,
    getCopies: GetCopies,
    getMessages: GetMessages,
    addTrip: AddTrip,
    syncTrips: SyncTripsWithBookingFull,
    getBookingFull: GetBookingFull,
    internetConnectionRepository: InternetConnectionRepository,
    logOut: LogOut,
) : BaseViewModel(),
    FetchAccountInfo by fetchAccountInfo,
    GetItemGroup by getItemGroup,
    GetCopies by getCopies,
    GetMessages by getMessages,
    AddTrip by addTrip,
    SyncTripsWithBookingFull by syncTrips,
    InternetConnectionRepository by internetConnectionRepository,
    LogOut by logOut,
    GetBookingFull by getBookingFull {

    var shouldRefreshTrips = false

    /**
     * Each call builds a new LiveData, so the sync runs again for every call rather than sharing
     * one result.
     */
    fun refreshAccountTrips(
        params: SyncTripsParams,
    ): LiveData<Status<Failure, UseCase.None>> =
        liveData(Dispatchers.IO) {
            coroutineScope {
                emit(Status.Loading())
                syncTripsWithBookingFullAsEither(params).onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(UseCase.None))
                }
            }
        }

    fun addTripWithBooking(pnr: String, lastName: String): LiveData<Status<Failure, UseCase.None>> {
        // The flow is cold: nothing runs until asLiveData collects it on Dispatchers.IO for an
        // active observer.
        return flow {
            emit(Status.Loading())
            // The booking must be found before it can be added as a trip
            getBookingFullAsEither(
                GetBookingFullParams(
                    pnr = pnr,
                    lastName = lastName,
                    isFromMyTrips = true
                )
            ).flatMapSuspend {
                // Runs only when the lookup returned Right; a Left from the lookup skips the add
                // and reaches onLeft unchanged, so an unknown pnr yields Failed with the lookup's
                // failure.
                addTripAsEither(
                    AddTripParams(
                        pnr = pnr,
                        lastName = lastName
                    )
                )
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }
        }.asLiveData(Dispatchers.IO)
    }

    /**
     * Returns String.empty when the account response, personal detail, name or firstName is null.
     */
    fun getInitialsName(): String {
        return fetchAccountInfoResponse?.accountInformation?.personalDetail?.name?.let { name ->
            name.firstName?.uppercaseInitial()?.let {
                // orEmpty lets a missing last name still yield the first-name initial on its own.
                it + (name.lastName.orEmpty().uppercaseInitial())
            }
        } ?: String.empty
    }

}
