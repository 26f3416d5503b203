/*
 * On text resources, fills the copies and wires the section actions and pull-to-refresh. It keeps
 * the default destination images in the view model, adds a trip named by the arguments or else
 * loads trips, and clears the shared refresh flag. Pull-to-refresh runs syncNextTrips and reloads
 * the stored trips whatever the outcome. Many members are public because helpers such as
 * AddTripFromNextTrips and MyTripsAnalyticsUtils take the fragment and use its view models,
 * binding and texts.
 */
package com.pellavan.app.myTrips.presentation.nextTrips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.myTrips.databinding.NextTripsFragmentBinding
import com.pellavan.app.myTrips.presentation.common.MyTripsSharedViewModel
import com.pellavan.app.myTrips.presentation.nextTrips.sections.setUpActions
import com.pellavan.app.myTrips.presentation.nextTrips.sections.setUpCopies
import com.pellavan.app.myTrips.presentation.nextTrips.utils.AddTripFromNextTrips
import com.pellavan.app.myTrips.presentation.nextTrips.utils.TimeRemainingToCheckInJobs
import com.pellavan.app.myTrips.presentation.nextTrips.utils.loadTrips
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The my trips tab's next trips: the stored bookings after now, one card each with its check-in
 * status and IROP alerts; pull to refresh syncs the account's trips first. With no trips, the
 * inline add-trip form and book now. [upcomingTrips] is the page the tab asks for (next trips).
 */
class NextTripsFragment(val upcomingTrips: Boolean = true) : BaseFragment() {

    val nextTripsViewModel: NextTripsViewModel by viewModel()
    /**
     * Scoped to the activity, so the tab and its pages read and clear the same refresh flag.
     */
    val sharedViewModel: MyTripsSharedViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView; any use before that throws.
     */
    lateinit var binding: NextTripsFragmentBinding
    /**
     * Copies and messages are replaced only in onLoadedTextResources and read by the helpers.
     */
    var copies: List<Copy> = emptyList()
        private set
    var messages: List<Message> = emptyList()
        private set
    /**
     * Per-card countdown jobs, cancelled in onDestroyView so none outlive the view.
     */
    val timeRemainingToCheckInJobs = TimeRemainingToCheckInJobs()
    var attemptsRefresh = 0
    /**
     * Created on first use and bound to this fragment.
     */
    val addTripFromNextTrips by lazy { AddTripFromNextTrips(this) }

    override val tagsForCopies: Array<String> = arrayOf(
        "APP_LABEL_ADD-RESERVATION", "APP_PROFILE_LABEL_UPCOMING-EMPTY", "APP_ACTION_BOOK-NOW",
        "GLOBAL_LABEL_RESERVATIONCODE", "GLOBAL_LABEL_LASTNAME-RESERVATION", "APP_ACTION_ADD-TRIP",
        "GLOBAL_LABEL_RESERVATION-TOOLTIP", "APP_ACTION_DONE", "APP_LABEL_CHECK-IN", "PROFILE_LABEL_APP_TIME-CHECKIN",
        "GLOBAL_LABEL_BOARDING-PASSES", "APP_ACTION_BOARDING-PASS", "GLOBAL_LABEL_CHECKIN-TIME-END",
        "PROFILE_ACTION_PAY-TUA", "MANAGE_LABEL_COUNTER-MESSAGE", "APP_LABEL_CHECK-IN-NOT-AVAILABLE",
        "APP_ACTION_COMPLETE-PAYMENT",
    )
    override val tagsForMessages: Array<String> = arrayOf(
        "APP_ALERT_SR_DELAY-MYTRIPS", "APP_ALERT_SR_CANCELLED-MYTRIPS", CONNECTION_ERROR, INVALID_BOOKING_PARAMS,
    )

    override fun getViewModel(): BaseViewModel = nextTripsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the fragment manager adds the returned root itself.
        binding = NextTripsFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = nextTripsViewModel
        return binding.root
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        messages = textResources.messages
        binding.setUpCopies(copies)
        setUpActions(binding)
        binding.nextTripsFragmentSwipeRefresh.setOnRefreshListener { syncTrips() }
        // Only Done is used; keepImages stores each group's first media URL under its tag for
        // getImageUrlById.
        nextTripsViewModel.getItemGroupAsLiveData(DEFAULT_DESTINATION_IMAGE).observe(viewLifecycleOwner) {
            if (it is Status.Done) nextTripsViewModel.keepImages(it.value.listOfItemGroup)
        }
        // A trip named by the tab's arguments (the /addTrip link) is added first; its details open.
        if (!addTripFromNextTrips.addTripFromArguments(arguments)) loadTrips()
        // Clearing the flag makes the shared isRequiredDestroyFragments false again, so the tab
        // keeps these pages until another action sets it.
        sharedViewModel.clearShouldRefreshTrips()
    }

    private fun syncTrips() {
        nextTripsViewModel.syncNextTrips().observe(viewLifecycleOwner) {
            // Done and Failed both stop the spinner and reload, so a failed sync still shows the
            // stored trips.
            if (it !is Status.Loading) {
                binding.nextTripsFragmentSwipeRefresh.isRefreshing = false
                loadTrips()
            }
        }
    }

    /** Shows the CMS message [tag] (the tag itself when the CMS has none). */
    fun executeMessage(tag: String) {
        // The text handed to getMessage is the CMS message for the tag, or the tag itself when
        // that message is blank.
        nextTripsViewModel.getMessage(tag, messages.setMessageByTag(tag).ifBlank { tag }).observe(viewLifecycleOwner) {
            showSnackbar(it)
        }
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, while the cards are still bound.
        timeRemainingToCheckInJobs.cancelTimerJobs()
        super.onDestroyView()
    }

    /**
     * Message tags also listed in tagsForMessages, plus the CMS group tag for the default
     * destination images.
     */
    companion object {
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
        const val INVALID_BOOKING_PARAMS = "INVALID_BOOKING_PARAMS"
        const val DEFAULT_DESTINATION_IMAGE = "APP-DEFAULT-IMG-CARRIER-DESTINATIONS"
    }
}
