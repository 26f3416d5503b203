/*
 * Shows past bookings from LastTripsViewModel.pastTrips as a list of year headers and trip rows.
 * Text resources trigger the first load and wire pull-to-refresh to load again. Loading shows the
 * progress include, and Failed is handled like an empty result. showTrips flattens the bookings
 * into one mixed list of String year headers and BookingWithJourney rows, and the private adapter
 * tells them apart by type.
 */
package com.pellavan.app.myTrips.presentation.lastTrips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.date.rangeDateWithPassengerCountToStringFormat
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.enumerations.presentation.DestinationType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.myTrips.databinding.ItemLastTripBinding
import com.pellavan.app.myTrips.databinding.ItemLastTripYearBinding
import com.pellavan.app.myTrips.databinding.LastTripsFragmentBinding
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The first four characters of a departure-date string become the year header, so grouping depends
 * on dates that begin with the year.
 */
private const val YEAR_LENGTH = 4

/** The past trips tab: the stored bookings already flown, newest first, under a header per year. */
class LastTripsFragment : BaseFragment() {

    private val lastTripsViewModel: LastTripsViewModel by viewModel()
    private val binding by lazy { LastTripsFragmentBinding.inflate(layoutInflater) }

    override val tagsForCopies: Array<String> = arrayOf(NO_FLIGHTS)

    override fun getViewModel(): BaseViewModel = lastTripsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onLoadedTextResources(textResources: TextResources) {
        binding.lastTripsFragmentTvNoFlight.text = textResources.copies.setCopyByTag(NO_FLIGHTS)
        binding.lastTripsFragmentSwipeRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once; the progress include shows the loading state
            // instead.
            binding.lastTripsFragmentSwipeRefresh.isRefreshing = false
            loadTrips()
        }
        loadTrips()
    }

    private fun loadTrips() {
        // Each call observes a fresh LiveData; every refresh adds another observer for the view's
        // lifetime.
        lastTripsViewModel.pastTrips().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> binding.lastTripsFragmentProgressIndicatorInclude.root.visible()
                is Status.Failed -> showTrips(emptyList())
                is Status.Done -> showTrips(status.value.bookings)
            }
        }
    }

    private fun showTrips(bookings: List<BookingWithJourney>) {
        binding.lastTripsFragmentProgressIndicatorInclude.root.gone()
        // Bookings with no journeys are dropped first, because firstDeparture's minOf throws on an
        // empty list. String sorting puts the newest first, and groupBy keeps that order. So
        // departures 2024-03, 2024-01 and 2023-07 flatten to ["2024", B1, B2, "2023", B3].
        val rows = bookings
            .filter { it.journeys.isNotEmpty() }
            .sortedByDescending { it.firstDeparture }
            .groupBy { it.firstDeparture.take(YEAR_LENGTH) }
            .flatMap { (year, trips) -> listOf<Any>(year) + trips }
        // No rows, whether from a failure or from every booking lacking journeys, shows the empty
        // message and image.
        if (rows.isEmpty()) {
            binding.lastTripsFragmentTvNoFlight.visible()
            binding.lastTripsFragmentIvPlain.visible()
            binding.lastTripsFragmentRvTrips.gone()
        } else {
            binding.lastTripsFragmentTvNoFlight.gone()
            binding.lastTripsFragmentIvPlain.gone()
            binding.lastTripsFragmentRvTrips.visible()
            // A new adapter is built on every load, so the list always mirrors the last result.
            binding.lastTripsFragmentRvTrips.adapter = LastTripsAdapter(rows)
        }
    }

    /**
     * Earliest departure, compared as strings.
     */
    private val BookingWithJourney.firstDeparture: String
        get() = journeys.minOf { it.journey.departureDate }

    /** Year headers (item_last_trip_year) and trips (item_last_trip: record locator, destination, date). */
    private class LastTripsAdapter(private val rows: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class YearHolder(val item: ItemLastTripYearBinding) : RecyclerView.ViewHolder(item.root)
        class TripHolder(val item: ItemLastTripBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = rows.size

        /**
         * Only year headers are Strings; every other row is a booking.
         */
        override fun getItemViewType(position: Int) = if (rows[position] is String) YEAR else TRIP

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == YEAR) YearHolder(ItemLastTripYearBinding.inflate(inflater, parent, false))
            else TripHolder(ItemLastTripBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is YearHolder -> holder.item.tvYear.text = rows[position] as String
                is TripHolder -> {
                    val trip = rows[position] as BookingWithJourney
                    // The earliest journey supplies the destination: its first DESTINATION-type
                    // entry, shown by the station short name or else the destination code.
                    val journey = trip.journeys.minByOrNull { it.journey.departureDate }
                    holder.item.itemLastTripPnr.text = trip.booking.pnr
                    holder.item.itemLastTripTvDestination.text = journey?.destinations
                        ?.firstOrNull { it.destination.destinationType == DestinationType.DESTINATION }
                        ?.let { it.station?.shortName ?: it.destination.code }.orEmpty()
                    // As the next trips' cards: first to last departure, with the passenger count.
                    holder.item.itemLastTripActvDate.text = journey?.let {
                        // Range runs from the earliest journey's departure to the latest one's,
                        // with the booking's passenger count.
                        rangeDateWithPassengerCountToStringFormat(
                            holder.item.root.context,
                            it.journey.departureDate.toDateFormat(),
                            trip.journeys.maxOf { last -> last.journey.departureDate }.toDateFormat(),
                            trip.booking.passengerCount.toString()
                        )
                    }.orEmpty()
                }
            }
        }
    }

    companion object {
        private const val NO_FLIGHTS = "APP_LABEL_NO-PAST-TRIPS"
        /**
         * View types returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private const val YEAR = 0
        private const val TRIP = 1

        fun getInstance() = LastTripsFragment()
    }
}
