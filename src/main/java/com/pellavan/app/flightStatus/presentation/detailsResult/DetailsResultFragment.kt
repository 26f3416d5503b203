/*
 * Shows one flight, chosen by the navigation arguments, once the screen's CMS texts have arrived.
 * onLoadedTextResources stores the copies and wires close, share and pull-to-refresh. It then
 * either redraws the journey the view model already holds for the same arguments, or fetches the
 * flight status and keeps the first matching journey. showJourney fills the header and the segment
 * list, then starts three independent lookups: aircraft, previous segment and follow state. Each
 * lookup keeps its card hidden until its data is complete. The view model's currentJourney is the
 * state read by share and by the reuse check, and copies must be loaded first because the labels
 * come from it.
 */
package com.pellavan.app.flightStatus.presentation.detailsResult

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.getStatusFlight
import com.pellavan.app.androidExtensions.view.setStatusFlight
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.OperatingStatusType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.flightStatus.databinding.DetailsResultFragmentBinding
import com.pellavan.app.flightStatus.databinding.DetailsResultStationItemBinding
import com.pellavan.app.flightStatus.presentation.detailsResult.adapter.model.FlightStatusButton
import com.pellavan.app.flightStatus.presentation.detailsResult.utils.executeAddNotification
import com.pellavan.app.flightStatus.presentation.detailsResult.utils.executeDeleteNotification
import com.pellavan.app.flightStatus.presentation.detailsResult.utils.setupNotificationsRecyclerView
import com.pellavan.app.flightStatus.presentation.detailsResult.utils.showConfirmDialog
import com.pellavan.app.resources.databinding.CustomFlightStatusButtonBinding
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedFlightStatus.domain.entity.Segment
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneParams
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A flight's details: number, route and departure time, remaining time, the flight's alerts, its
 * segments with times and status in words, the aircraft card (CMS aircraft information), where the plane is
 * now (its previous segment, behind the Remote Config flag) and the follow / unfollow button.
 */
class DetailsResultFragment : BaseFragment() {

    /**
     * Built once on first access, which onCreateView triggers, and kept afterwards. Its lifecycle
     * owner is the view's, so binding expressions that observe LiveData follow the view's
     * lifecycle.
     */
    val binding: DetailsResultFragmentBinding by lazy {
        DetailsResultFragmentBinding.inflate(layoutInflater).apply { lifecycleOwner = viewLifecycleOwner }
    }
    val detailsResultViewModel: DetailsResultViewModel by viewModel()
    private val args: DetailsResultFragmentArgs by navArgs()
    var copies: List<Copy> = listOf()
    /**
     * Lazy so it is built only after the binding exists. Clicks on its buttons come back to
     * onStatusButtonClick with the row position.
     */
    val flightStatusButtonsManager by lazy { FlightStatusButtonsManager(binding.detailsResultFragmentRvButtons, ::onStatusButtonClick) }

    /**
     * The CMS copy tags this screen needs. The aircraft labels and APP_LABEL_TRACK-FLIGHT are read
     * below with setCopyByTag, and the whole copies list also goes to the status helpers.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        "APP_LABEL_TRACK-FLIGHT", "APP_LABEL_TRACK-FLIGHT-INFO", "APP_LABEL_MESSAGE-FLIGHT-TRACKER",
        "APP_LABEL_DISABLE-FLIGHT-TRACK", "APP_LABEL_DISABLE-FLIGHT-TRACK-INFO", "GLOBAL_ACTION_ACCEPT",
        "GLOBAL_ACTION_CANCEL", "APP_LABEL_FLIGHT-DETAILS", "APP_LABEL_AIRCRAFT", "APP_LABEL_AIRCRAFT-PLATE",
        "APP_LABEL_AIRCRAFT-MANUFACTURER", "APP_LABEL_AIRCRAFT-CAPACITY", "APP_LABEL_AIRCRAFT-MAX-SPEED",
        "APP_LABEL_AIRCRAFT-MAX-HEIGHT", "APP_LABEL_AIRCRAFT-MORE-ABOUT",
        "GLOBAL_TAG_ON-TIME", "GLOBAL_TAG_ON-ROUTE", "GLOBAL_TAG_DELAYED", "GLOBAL_TAG_LANDED", "GLOBAL_TAG_CANCELLED"
    )
    override val tagsForMessages: Array<String> = arrayOf("CONNECTION_ERROR")

    override fun getViewModel(): BaseViewModel = detailsResultViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = ScreenTrackingName.FLIGHT_STATUS
    override fun getClassName(): String = getSimpleName()

    /**
     * Returning binding.root is what first creates the lazy binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onLoadedTextResources(textResources: TextResources) {
        // Stored first, because every setCopyByTag call and status helper below reads this list.
        copies = textResources.copies
        binding.detailsResultFragmentIvClose.setOnClickListener { findNavController().navigateUp() }
        binding.detailsResultFragmentIvShare.setOnClickListener { shareFlight() }
        binding.detailsResultFragmentSrl.setOnRefreshListener {
            // The swipe spinner stops at once, and the fetch shows no loading state of its own
            // because Loading is ignored below.
            binding.detailsResultFragmentSrl.isRefreshing = false
            fetchJourney()
        }
        // If the view model says the arguments name the journey it already holds, that journey is
        // shown again without a request. Otherwise the flight is fetched.
        if (detailsResultViewModel.isTheSameJourney(args)) detailsResultViewModel.currentJourney?.let(::showJourney)
        else fetchJourney()
    }

    /** The flight of the arguments: searched by number (or by route) on its day, then matched on number and route. */
    private fun fetchJourney() {
        // A non-blank operatingCode means a search by flight number, with origin and destination
        // left null. A blank one means a search by route. For example, a code of "VB 1234" sends
        // only the flight, while a blank code with both station codes sends only the route. The
        // date is cut to its first ten characters, the yyyy-MM-dd part.
        val byNumber = args.operatingCode.isNotBlank()
        detailsResultViewModel.fetchFlightStatusAsLiveData(
            FetchFlightStatusParams(
                date = args.date.take(DATE_LENGTH),
                flight = args.operatingCode.takeIf { byNumber },
                origin = args.originCode.takeUnless { byNumber },
                destination = args.destinationCode.takeUnless { byNumber }
            )
        ).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> {
                    // Flattens every returned flight status into its routes and their journeys,
                    // and keeps the first journey that agrees with each non-blank argument. A
                    // blank argument matches anything. The flight number is compared with the
                    // first segment's code as is, without trimming.
                    val journey = status.value.data.orEmpty().filterNotNull()
                        .flatMap { it.route.orEmpty() }.flatMap { it.journeys.orEmpty().filterNotNull() }
                        .firstOrNull { journey ->
                            (args.originCode.isBlank() || journey.origin.code == args.originCode) &&
                                (args.destinationCode.isBlank() || journey.destination.code == args.destinationCode) &&
                                (args.operatingCode.isBlank() || journey.segments?.firstOrNull()?.operatingCode == args.operatingCode)
                        }
                    // If no journey matches, nothing is shown or reported, and whatever was on
                    // screen stays.
                    if (journey != null) {
                        // Stored in the view model so the share action and the reuse check on the
                        // next text load can find it.
                        detailsResultViewModel.currentJourney = journey
                        showJourney(journey)
                    }
                }
            }
        }
    }

    private fun showJourney(journey: Journey) = with(binding) {
        // Only the first segment feeds the header, so a journey without segments shows an empty
        // flight number and time.
        val segment = journey.segments?.firstOrNull()
        detailsResultFragmentTvFlightNumber.text = segment?.operatingCode.orEmpty()
        detailsResultFragmentTvOriginAndDestinationCode.text = "${journey.origin.code.orEmpty()} - ${journey.destination.code.orEmpty()}"
        detailsResultFragmentTvTime.text = segment?.let { departureTime(it).toHour() }.orEmpty()
        detailsResultFragmentTvRemainingTime.text = detailsResultViewModel.getRemainingTime(segment)
        // A new adapter is set on each call, so a refresh rebinds every segment row.
        detailsResultFragmentRvFlights.adapter = SegmentsAdapter(journey.segments.orEmpty())
        setupNotificationsRecyclerView()
        // Each of these three calls starts its own request and observer, and each card or button
        // appears on its own when its data arrives.
        setUpAircraft(journey)
        setUpWhereIsMyPlane(journey)
        setUpFollowButton(journey)
    }

    /**
     * The view model picks which of the estimated, scheduled and actual departure times fits the
     * status. A missing estimated or actual time is passed as an empty string.
     */
    private fun departureTime(segment: Segment): String = detailsResultViewModel.getCorrectTimeForDelayedFlight(
        segment.departureTime.estimatedDepartureTime.orEmpty(),
        segment.departureTime.scheduledDepartureTime,
        segment.departureTime.actualDepartureTime.orEmpty(),
        segment.operatingStatus,
        isDeparture = true
    )

    /**
     * The same choice for the arrival side, with isDeparture false.
     */
    private fun arrivalTime(segment: Segment): String = detailsResultViewModel.getCorrectTimeForDelayedFlight(
        segment.arrivalTime.estimatedArrivalTime.orEmpty(),
        segment.arrivalTime.scheduledArrivalTime,
        segment.arrivalTime.actualArrivalTime.orEmpty(),
        segment.operatingStatus,
        isDeparture = false
    )

    /** The aircraft card from the CMS aircraft information (cached in Room), by the journey's tail number. */
    private fun setUpAircraft(journey: Journey) {
        val card = binding.detailsResultFragmentIncludeAircraftDetails
        // Hidden first so that a journey whose plane is unknown shows no card, even if an earlier
        // journey had one.
        card.root.gone()
        detailsResultViewModel.fetchAircraftInformationAsLiveData(false).observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            // Only a Done status with a plane for the journey's tail number fills the card;
            // loading, failure or an unknown plane leave it hidden. Missing specs leave the spec
            // fields null, while the plate is still shown.
            val plane = detailsResultViewModel.getPlane(journey.aircraftNumber) ?: return@observe
            val specs = detailsResultViewModel.getSpecs(plane.specsType)
            card.setTitle(copies.setCopyByTag("APP_LABEL_AIRCRAFT"))
            card.setPlateLabel(copies.setCopyByTag("APP_LABEL_AIRCRAFT-PLATE"))
            card.setManufacturerLabel(copies.setCopyByTag("APP_LABEL_AIRCRAFT-MANUFACTURER"))
            card.setCapacityLabel(copies.setCopyByTag("APP_LABEL_AIRCRAFT-CAPACITY"))
            card.setMaxSpeedLabel(copies.setCopyByTag("APP_LABEL_AIRCRAFT-MAX-SPEED"))
            card.setMaxHeightLabel(copies.setCopyByTag("APP_LABEL_AIRCRAFT-MAX-HEIGHT"))
            card.setMoreAboutLabel(copies.setCopyByTag("APP_LABEL_AIRCRAFT-MORE-ABOUT"))
            card.setPlate(plane.registration)
            card.setManufacturer(specs?.manufacturer)
            card.setCapacity(specs?.capacity)
            card.setMaxSpeed(specs?.speed)
            card.setMaxHeight(specs?.altitude)
            card.setMoreAbout(specs?.note)
            card.root.visible()
        }
    }

    /** Where the plane is now: the segment it flies before this one, when the flag allows it. */
    private fun setUpWhereIsMyPlane(journey: Journey) {
        val card = binding.detailsResultFragmentIncludeWhereIsMyPlane
        card.root.gone()
        // Nothing is requested when the flag is off or the journey has no tail number, so the card
        // stays hidden.
        if (!detailsResultViewModel.isWhereIsMyPlaneEnabled || journey.aircraftNumber.isBlank()) return
        detailsResultViewModel.getInformationPlaneAsLiveData(
            GetInformationPlaneParams(date = journey.departureDate.take(DATE_LENGTH), tail = journey.aircraftNumber)
        ).observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            // The view model picks the segment flown before this journey from the planes returned
            // for that tail and day. If there is none, the card stays hidden.
            val previous = detailsResultViewModel.getPreviousSegment(journey, status.value.planes) ?: return@observe
            card.whereIsMyPlaneCardTvDepartureTime.text = "${previous.origin} ${previous.scheduledDepartureTime.toHour()}"
            card.whereIsMyPlaneCardTvArrivalTime.text = "${previous.destination} ${previous.scheduledArrivalTime.toHour()}"
            // The raw operating status is converted to the enum before the shared helper turns it
            // into words.
            card.whereIsMyPlaneCardTvFlightStatus.text = getStatusFlight(
                OperatingStatusType.toOperatingStatusType(previous.operatingStatus), previous.scheduledDepartureTime,
                previous.estimatedDepartureTime, previous.actualArrivalTime, copies, requireContext()
            )
            card.root.visible()
        }
    }

    /** The follow button: on when the flight is among the user's tracked flights. */
    private fun setUpFollowButton(journey: Journey) {
        // Fetches the user's tracked flights. Any status except Loading redraws the button.
        detailsResultViewModel.fetchNotificationsSubscriptionsAsLiveData(FetchNotificationsSubscriptionsParams)
            .observe(viewLifecycleOwner) { status ->
                if (status is Status.Loading) return@observe
                val segment = journey.segments?.firstOrNull()
                // A failed fetch leaves the list empty, so the button shows as off. A tracked
                // flight counts only when its number equals the first segment's code and both
                // station codes equal the journey's origin and destination.
                val followed = (status as? Status.Done)?.value?.data.orEmpty().any {
                    it.flightNumber == segment?.operatingCode &&
                        it.departureStation == journey.origin.code && it.arrivalStation == journey.destination.code
                }
                // The list always holds one button, so its position is 0 in the click and switch
                // calls.
                flightStatusButtonsManager.submit(
                    listOf(FlightStatusButton(FOLLOW_BUTTON, copies.setCopyByTag("APP_LABEL_TRACK-FLIGHT"), followed))
                )
            }
    }

    private fun onStatusButtonClick(item: FlightStatusButton, position: Int) {
        // Unfollowing asks for confirmation and deletes only once confirmed. Following switches
        // the button on at once, before the add request runs.
        if (item.isActive) {
            showConfirmDialog { executeDeleteNotification(item, position) }
        } else {
            flightStatusButtonsManager.switchStatusButton(item, true, position)
            executeAddNotification(item, position)
        }
    }

    fun executeMessage(tag: String) {
        // The tag is passed as both arguments to getMessage, and each emitted result is shown as a
        // snackbar.
        detailsResultViewModel.getMessage(tag, tag).observe(viewLifecycleOwner) { showSnackbar(it) }
    }

    private fun shareFlight() {
        // Does nothing until a journey has been stored, for example while the first fetch is still
        // running.
        val journey = detailsResultViewModel.currentJourney ?: return
        val segment = journey.segments?.firstOrNull()
        // The shared text is the flight number, the route as origin-destination, the departure as
        // yyyy-MM-dd HH:mm and the status in words. A journey without segments shares no number
        // and no status.
        val text = "${segment?.operatingCode.orEmpty()} ${journey.origin.code.orEmpty()}-${journey.destination.code.orEmpty()} " +
            "${journey.departureDate.toFormatDate("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm")} " +
            segment?.let { getStatusFlight(it.operatingStatus, it.departureTime.scheduledDepartureTime, it.departureTime.estimatedDepartureTime, it.arrivalTime.actualArrivalTime, copies, requireContext()) }.orEmpty()
        // A chooser with no title lets the user pick the app that receives the plain text.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /**
     * Reformats a yyyy-MM-dd'T'HH:mm:ss value to HH:mm, so a value ending in T14:05:00 becomes
     * 14:05. If formatting throws, the input is shown unchanged.
     */
    private fun String.toHour(): String = runCatching { toFormatDate("yyyy-MM-dd'T'HH:mm:ss", "HH:mm") }.getOrDefault(this)

    /** The journey's segments: departure and arrival time and the status in words. */
    private inner class SegmentsAdapter(private val segments: List<Segment>) : RecyclerView.Adapter<SegmentsAdapter.Holder>() {
        inner class Holder(val item: DetailsResultStationItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DetailsResultStationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = segments.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val segment = segments[position]
            // Reads as origin, time, a dash, then destination and time, for example "ABC 14:05 -
            // DEF 16:30". The times are the ones the view model chose, which are not always the
            // scheduled ones.
            holder.item.detailsResultStationItemTvTime.text =
                "${segment.origin.code.orEmpty()} ${departureTime(segment).toHour()} - ${segment.destination.code.orEmpty()} ${arrivalTime(segment).toHour()}"
            // Each flight reads its status in words ("On time", "Delayed 40 min", ...), in the status's colours.
            holder.item.detailsResultStationItemTvDelay.setStatusFlight(
                segment.operatingStatus, copies, segment.departureTime.scheduledDepartureTime, segment.arrivalTime.scheduledArrivalTime,
                segment.departureTime.estimatedDepartureTime, segment.arrivalTime.estimatedArrivalTime,
                segment.departureTime.actualDepartureTime, segment.arrivalTime.actualArrivalTime,
                minTimeToShowEstimatedTime = sharedPreferencesManager.minTimeToShowEstimatedTime
            )
        }
    }

    /** The action buttons under the header (follow / unfollow); a button's state is switched in place. */
    class FlightStatusButtonsManager(
        private val recyclerView: RecyclerView,
        private val onClick: (FlightStatusButton, Int) -> Unit
    ) {
        /**
         * The backing list that the adapter reads directly. Every change must go through submit or
         * switchStatusButton so that the adapter is notified.
         */
        private val buttons = mutableListOf<FlightStatusButton>()

        /**
         * Returns the backing list itself, typed read-only, so it reflects later submits.
         */
        val currentButtons: List<FlightStatusButton> get() = buttons

        fun submit(list: List<FlightStatusButton>) {
            buttons.clear()
            buttons.addAll(list)
            // The adapter is created on the first submit only. Later submits reuse it and redraw
            // all rows.
            if (recyclerView.adapter == null) recyclerView.adapter = Adapter() else recyclerView.adapter?.notifyDataSetChanged()
        }

        fun switchStatusButton(item: FlightStatusButton, isActive: Boolean, position: Int) {
            // A stale position outside the list is ignored.
            if (position !in buttons.indices) return
            // The button is replaced by a copy with the new state, and only that row is redrawn.
            buttons[position] = item.copy(isActive = isActive)
            recyclerView.adapter?.notifyItemChanged(position)
        }

        private inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
            inner class Holder(val item: CustomFlightStatusButtonBinding) : RecyclerView.ViewHolder(item.root)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(CustomFlightStatusButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = buttons.size

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val button = buttons[position]
                // Through the binding's variable: its pending binding would write the text again.
                holder.item.title = button.title
                holder.item.customFlightStatusButtonMcvButton.isChecked = button.isActive
                holder.item.root.isSelected = button.isActive
                // The position is read when the row is clicked, not when it was bound, so the
                // callback gets the row's current item and index.
                holder.item.root.setOnClickListener { onClick(buttons[holder.bindingAdapterPosition], holder.bindingAdapterPosition) }
            }
        }
    }

    private companion object {
        /**
         * Length of the yyyy-MM-dd prefix of a date-time.
         */
        const val DATE_LENGTH = 10
        /**
         * Id given to the follow button.
         */
        const val FOLLOW_BUTTON = 1
    }
}
