package com.pellavan.app.myTrips.presentation.nextTrips

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.myTrips.presentation.nextTrips.model.NextTripsVMParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullWithBundlesResponse
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.booking.presentation.getBookings.GetBookings
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.presentation.addTrip.AddTrip
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTrips
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.inject

/**
 * The next trips page: stored bookings after now (GetBookings), the account's trips synced in full,
 * a trip added by record locator and last name, the full booking before an action, and the basket of
 * a pending payment.
 */
class NextTripsViewModel(
    val params: NextTripsVMParams
) : BaseViewModel(),
    GetBookingFull by params.getBookingFull,
    CreateBasket by params.createBasket,
    AddTrip by params.addTrip,
    GetBookings by params.getBookings,
    SyncTripsWithBookingFull by params.syncTripsWithBookingFull,
    GetAccountTrips by params.getAccountTrips,
    GetItemGroup by params.getItemGroup {

    private val imagesById = mutableMapOf<String, String>()

    /** The first image of the CMS item group tagged [id], once [keepImages] has been given it. */
    fun getImageUrlById(id: String): String? = imagesById[id]

    fun keepImages(itemGroups: List<ItemGroup>) {
        itemGroups.forEach { group -> group.media?.firstOrNull()?.url?.let { imagesById[group.tag.orEmpty()] = it } }
    }

    /** The account's next trips read again in full and stored (signed-in users); a failure leaves the stored ones. */
    fun syncNextTrips(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        syncTripsWithBookingFullAsEither(GetAccountTripsParams(onlyLoadFutureTrips = true), System.currentTimeMillis())
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    /** The booking is read (and stored) first, then added to the account. */
    fun addTripWithBooking(pnr: String, lastName: String): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        when (val booking = getBookingFullAsEither(GetBookingFullParams(pnr = pnr, lastName = lastName, shouldStoreResponse = true))) {
            is Either.Left -> emit(Status.Failed(booking.a))
            is Either.Right -> {
                addTripAsEither(AddTripParams(pnr = pnr, lastName = lastName))
                    .onLeft { emit(Status.Failed(it)) }
                    .onRight { emit(Status.Done(UseCase.None)) }
            }
        }
    }

    /** The full booking before [action]; check-in asks for the fare upgrade when the booking requires it. */
    fun getBookingFullWithBundlesLiveData(
        params: GetBookingFullParams,
        action: NextActionBookingFull
    ): LiveData<Status<Failure, GetBookingFullWithBundlesResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        getBookingFullAsEither(params.copy(shouldStoreResponse = true))
            .onLeft { emit(Status.Failed(it)) }
            .onRight {
                emit(Status.Done(GetBookingFullWithBundlesResponse(action == NextActionBookingFull.CHECK_IN && it.data?.checkRequiredUpgrade() == true)))
            }
    }

    /** A basket with the booking loaded, for paying what is pending (ON_HOLD bookings as a booking, others as manage). */
    fun createBasketToPendingPayment(
        pnr: String,
        lastName: String,
        currencyCode: String?,
        bookingStatus: BookingFullStatusType
    ): LiveData<Status<Failure, String>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        createBasketWithLoadBookingAsEither(
            CreateBasketParams(currencyCode ?: sharedPreferencesManager.currency, sharedPreferencesManager.language),
            LoadBookingParams(null, pnr, lastName,
                if (bookingStatus == BookingFullStatusType.ON_HOLD) FlowType.BOOKING else FlowType.MANAGE)
        ).onLeft {
            emit(Status.Failed(it))
        }.onRight {
            emit(Status.Done(it))
        }
    }
}
