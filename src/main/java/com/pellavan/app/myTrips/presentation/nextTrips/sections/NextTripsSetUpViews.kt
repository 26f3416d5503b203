/*
 * Sets up the upcoming-trips screen through extension functions on the fragment and its view
 * binding. They fill labels from the copies list by tag, wire the button actions and build the
 * trips list adapter. They also switch the screen between the empty state and the list state.
 * showUIWithoutNextTrips and showUIWithNextTrips act on the same two containers, the nested scroll
 * view and the swipe-refresh view, and each shows the one the other hides. So whichever runs last
 * decides which container is on screen.
 */
package com.pellavan.app.myTrips.presentation.nextTrips.sections

import com.pellavan.app.androidExtensions.model.MaterialDialogParams
import com.pellavan.app.androidExtensions.showMaterialDialog
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.myTrips.databinding.NextTripsFragmentBinding
import com.pellavan.app.myTrips.presentation.addTrip.AddTripActivity
import com.pellavan.app.myTrips.presentation.analytics.MyTripsAnalyticsUtils
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsFragment
import com.pellavan.app.myTrips.presentation.nextTrips.adapter.NextTripsByDateAdapter
import com.pellavan.app.myTrips.presentation.nextTrips.adapter.model.NextTripsAdapterActions
import com.pellavan.app.myTrips.presentation.nextTrips.utils.TimeRemainingToCheckInJobs
import com.pellavan.app.myTrips.presentation.nextTrips.utils.didTapCompletePaymentButton
import com.pellavan.app.myTrips.presentation.nextTrips.utils.navigateToBooking
import com.pellavan.app.myTrips.presentation.nextTrips.utils.onNextTripRowClick
import com.pellavan.app.myTrips.presentation.nextTrips.utils.onRefreshByChangeStatus
import com.pellavan.app.navigation.extension.navigateTo

/**
 * Each label is looked up by its own tag. Both add-trip buttons use the same APP_ACTION_ADD-TRIP
 * tag, so they always show the same text.
 */
fun NextTripsFragmentBinding.setUpCopies(copies: List<Copy>) {
    fragmentNextTripsTvAddReservationMsg.text = copies.setCopyByTag(
        "APP_LABEL_ADD-RESERVATION"
    )
    fragmentNextTripsTvNextTripsNotFound.text = copies.setCopyByTag(
        "APP_PROFILE_LABEL_UPCOMING-EMPTY"
    )
    tripBottomSheetBtnReserve.text = copies.setCopyByTag(
        "APP_ACTION_BOOK-NOW"
    )
    nextTripsFragmentTilReservationCode.hint = copies.setCopyByTag(
        "GLOBAL_LABEL_RESERVATIONCODE"
    )
    nextTripsFragmentTilLastName.hint = copies.setCopyByTag(
        "GLOBAL_LABEL_LASTNAME-RESERVATION"
    )
    nextTripsFragmentBtnAddTrip.text = copies.setCopyByTag(
        "APP_ACTION_ADD-TRIP"
    )
    nextTripsFragmentBtnOutlineAddTrip.text = copies.setCopyByTag(
        "APP_ACTION_ADD-TRIP"
    )
}

fun NextTripsFragment.setUpActions(binding: NextTripsFragmentBinding) {
    with(binding) {
        tripBottomSheetBtnReserve.setOnSafeClickListener {
            // The analytics event is pushed before navigateToBooking is called, so the event is
            // sent even when navigation leaves this screen.
            MyTripsAnalyticsUtils.pushAnalyticNavigateToBooking(this@setUpActions)
            navigateToBooking()
        }
        // The filled add-trip button hands off to addTripFromNextTrips, while the outlined one
        // below does its own navigation.
        nextTripsFragmentBtnAddTrip.setOnSafeClickListener { addTripFromNextTrips.addTripManual() }
        nextTripsFragmentBtnOutlineAddTrip.setOnSafeClickListener {
            // ADD_TRIP_MANUAL is stored on the shared view model before AddTripActivity is
            // started, so the value is already set when that screen opens.
            sharedViewModel.setShouldRefreshTrips(NextActionBookingFull.ADD_TRIP_MANUAL)
            navigateTo(AddTripActivity::class.java)
        }
    }
}

fun NextTripsFragment.setUpNextTripsList(
    tripsResponse: List<BookingWithJourney>,
    copies: List<Copy>,
    messages: List<Message>,
    binding: NextTripsFragmentBinding,
    timeRemainingToCheckInJobs: TimeRemainingToCheckInJobs
) {
    with(binding) {
        // Each call builds a fresh adapter and replaces the one on the RecyclerView, so any state
        // held by the previous adapter is lost. Its callbacks are method references bound to this
        // fragment, plus the callAddJob value from timeRemainingToCheckInJobs.
        val trips =
            NextTripsByDateAdapter(
                copies,
                messages,
                nextTripsViewModel.getImageUrlById("APP-DEFAULT-IMG-CARRIER-DESTINATIONS"),
                NextTripsAdapterActions(
                    this@setUpNextTripsList::onNextTripRowClick,
                    this@setUpNextTripsList::didTapCompletePaymentButton,
                    this@setUpNextTripsList::onRefreshByChangeStatus,
                    timeRemainingToCheckInJobs.callAddJob
                )
            )
        nextTripsFragmentRvTrips.adapter = trips
        // The list is submitted only after the adapter is attached to the RecyclerView.
        trips.submitList(tripsResponse)
    }
}

/**
 * The empty state shows the nested scroll view with the reservation form and hides the
 * swipe-refresh list.
 */
fun NextTripsFragment.showUIWithoutNextTrips(copies: List<Copy>, binding: NextTripsFragmentBinding) {
    with(binding) {
        nextTripsFragmentNsv.visible()
        nextTripsFragmentSwipeRefresh.gone()
        // The listener captures the copies passed in here, so the dialog keeps those texts even if
        // newer copies arrive later.
        nextTripsFragmentTilReservationCode.setEndIconOnClickListener {
            showMaterialDialog(
                MaterialDialogParams(
                    title = copies.setCopyByTag("GLOBAL_LABEL_RESERVATIONCODE"),
                    message = copies.setCopyByTag("GLOBAL_LABEL_RESERVATION-TOOLTIP"),
                    positiveText = copies.setCopyByTag("APP_ACTION_DONE")
                )
            )
        }
    }
}

/**
 * This reverses showUIWithoutNextTrips. It also makes the outlined add-trip button visible, which
 * the empty-state function never hides.
 */
fun NextTripsFragmentBinding.showUIWithNextTrips() {
    with(this) {
        nextTripsFragmentBtnOutlineAddTrip.visible()
        nextTripsFragmentSwipeRefresh.visible()
        nextTripsFragmentNsv.gone()
    }
}
