/*
 * Draws one segment's seat map from the activity-scoped SeatsViewModel and turns taps into
 * navigation. The passenger strip, seat grid, both row-label columns and the level strip are
 * filled in render. Render runs every time the view model publishes passenger rows, so a pick, a
 * segment change or a reload redraws the whole screen. A seat tap asks the view model what the tap
 * means, then shows a toast or opens the select or remove sheet. Confirm sends the pending picks
 * and moves to the next segment, back moves to the previous one, and leaving pops to the seats
 * summary or finishes the activity.
 */
package com.pellavan.app.selectSeats.presentation.seatMap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.enumerations.presentation.SeatAttributesType
import com.pellavan.app.enumerations.presentation.SeatStatusType
import com.pellavan.app.seats.domain.model.SeatInformative
import com.pellavan.app.selectSeats.R
import com.pellavan.app.selectSeats.databinding.SeatsFragmentBinding
import com.pellavan.app.selectSeats.presentation.adapter.passengers.PassengerAdapter
import com.pellavan.app.selectSeats.presentation.seatMap.adapter.SeatAdapter
import com.pellavan.app.selectSeats.presentation.seatMap.adapter.SeatCell
import com.pellavan.app.selectSeats.presentation.seatMap.adapter.RowIndicatorAdapter
import com.pellavan.app.selectSeats.presentation.seatMap.adapter.SeatLevelAdapter
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

/** The seat map of one segment: pick a passenger, tap a seat; confirm sends the picked seats to the basket. */
class SeatsFragment : BaseFragment() {

    /**
     * The select and remove sheets share this instance; they change its pending picks and reload
     * it while the map stays open.
     */
    private val seatsViewModel: SeatsViewModel by activityViewModel()
    private var binding: SeatsFragmentBinding? = null
    /**
     * Tapping a passenger makes them the one that seat taps apply to; the view model then
     * republishes the rows, which triggers render.
     */
    private val passengerAdapter = PassengerAdapter { passenger, _ -> seatsViewModel.selectPassenger(passenger.passengerKey) }
    private val seatAdapter = SeatAdapter { onSeatTapped(it) }
    /**
     * Both label columns use this adapter with the same row keys: this one gets each row's number
     * as text, exitRows gets the exit mark or a blank for each row.
     */
    private val rowNumbers = RowIndicatorAdapter()
    private val exitRows = RowIndicatorAdapter()
    /**
     * Opens quick selection for the current segment and passenger; both included flags are always
     * false here, and the view model decides from the level's brand whether quick selection is
     * blocked.
     */
    private val levelAdapter = SeatLevelAdapter { level ->
        findNavController().navigate(
            SeatsFragmentDirections.actionSeatsFragmentToQuickSelectionPopUpFragment(
                segmentKey = seatsViewModel.currentSegment?.key,
                passengerKey = seatsViewModel.selectedPassengerKey,
                isSeatIncludedInFare = false,
                isSeatIncludedInLoyalty = false,
                shouldBlockQuickSelection = seatsViewModel.shouldBlockQuickSelection(level.brandType),
                seatLevel = level
            )
        )
    }

    override fun getViewModel() = seatsViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_SEAT_SELECTION
    override fun getClassName(): String = "SeatsFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SeatsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.seatsFragmentRvPassengers.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.seatsFragmentRvPassengers.adapter = passengerAdapter
        binding.seatsFragmentISeatMap.seatsMapRvSeats.adapter = seatAdapter
        binding.seatsFragmentISeatMap.seatsMapRvFirstIndicators.layoutManager = LinearLayoutManager(requireContext())
        binding.seatsFragmentISeatMap.seatsMapRvFirstIndicators.adapter = rowNumbers
        binding.seatsFragmentISeatMap.seatsMapRvLastIndicators.layoutManager = LinearLayoutManager(requireContext())
        binding.seatsFragmentISeatMap.seatsMapRvLastIndicators.adapter = exitRows
        binding.seatsFragmentRvSeatLevel.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.seatsFragmentRvSeatLevel.adapter = levelAdapter
        binding.seatsFragmentNextBtn.setOnClickListener { confirm() }
        binding.seatsFragmentBackBtn.setOnClickListener { previousSegmentOrLeave() }
        binding.seatsFragmentIvClose.setOnClickListener { leave() }
        // Runs only on a fresh start, because after recreation the activity-scoped view model
        // already holds the segment, the passenger and the pending picks, and openAt would clear
        // the picks.
        if (savedInstanceState == null) seatsViewModel.openAt(arguments?.getString("segmentKey"), arguments?.getString("passengerKey"))
        // Every new passenger list redraws the map, so render is the one place the screen is drawn
        // from the view model's state.
        seatsViewModel.passengersWithSegment.observe(viewLifecycleOwner) {
            passengerAdapter.submitList(it)
            render()
        }
        // Only failures are handled here; a successful load reaches the screen through
        // passengersWithSegment.
        seatsViewModel.load().observe(viewLifecycleOwner) { status ->
            if (status is Status.Failed) handleFailure(status.failure)
        }
    }

    private fun render() {
        val binding = binding ?: return
        // Nothing is drawn until the seat maps contain the current segment.
        val segment = seatsViewModel.currentSegment ?: return
        binding.seatsFragmentTvJourney.text = "${segment.origin.code} - ${segment.destination.code}"
        binding.seatsFragmentTvFlight.text = "VB ${segment.flightNumber}"
        levelAdapter.submitList(segment.seatMapFees)
        // The row keys are sorted, e.g. rows 12, 3 and 4 give 3, 4, 12, so both label columns list
        // the rows in number order.
        val rows = segment.seats.groupBy { it.row }.toSortedMap()
        rowNumbers.submitList(rows.keys.map { it to it.toString() })
        exitRows.submitList(rows.map { (row, seats) ->
            row to if (seats.any { seat -> seat.attributes.orEmpty().any { it.code == SeatAttributesType.EXIT_ROW } }) EXIT_MARK else ""
        })
        // The grid is as wide as the number of distinct column values, e.g. columns A to F give 6.
        // Coercing to at least 1 keeps the span count valid for a segment with no seats.
        val columns = segment.seats.map { it.column }.distinct().size.coerceAtLeast(1)
        binding.seatsFragmentISeatMap.seatsMapRvSeats.layoutManager = GridLayoutManager(requireContext(), columns)
        // A seat is mine when it is the current seat (pending or held) of any listed passenger.
        // This case is checked first, so a basket seat shows as mine, not taken, even though it
        // carries selectedForPassengerKey.
        seatAdapter.submitList(segment.seats.map { seat ->
            val mine = seatsViewModel.passengers.any { seatsViewModel.seatOf(it.passengerKey)?.seatKey == seat.seatKey }
            SeatCell(
                seat,
                when {
                    mine -> SeatCell.State.MINE
                    // Covers unavailable seats and any seat held for a key that is not the current
                    // seat of a listed passenger, e.g. a passenger's old basket seat after they
                    // picked another seat here.
                    seat.status == SeatStatusType.UNAVAILABLE || seat.selectedForPassengerKey != null -> SeatCell.State.TAKEN
                    else -> SeatCell.State.FREE
                }
            )
        })
        binding.seatsFragmentTvCurrencySymbol.text = "$"
        // Shows only the pending picks, formatted with two decimals and a dot regardless of the
        // device locale.
        binding.seatsFragmentTvTotal.text = String.format(Locale.US, "%.2f", seatsViewModel.pendingTotal)
        // Falls back to the stored currency when the view model has none.
        binding.seatsFragmentTvCurrency.text = seatsViewModel.delegateCurrency?.currencyCode ?: sharedPreferencesManager.currency
    }

    private fun onSeatTapped(seat: SeatInformative) {
        // The view model decides what the tap means: Unavailable shows a toast and Select opens
        // the select sheet.
        when (val action = seatsViewModel.onSeatTapped(seat)) {
            SeatsViewModel.SeatAction.Unavailable ->
                Toast.makeText(requireContext(), com.pellavan.app.R.string.seats_taken, Toast.LENGTH_SHORT).show()
            is SeatsViewModel.SeatAction.Select -> findNavController().navigate(
                SeatsFragmentDirections.actionSeatsFragmentToSeatSelectedPopUpFragment(action.passengerKey, action.seat)
            )
            is SeatsViewModel.SeatAction.Remove -> if (!seatsViewModel.dropPending(action.seat, action.passengerKey)) {
                // A seat that is only pending is dropped on the spot; only a seat already in the
                // basket needs the remove sheet.
                findNavController().navigate(SeatsFragmentDirections.actionSeatsFragmentToRemoveSeatFragment(action.passengerKey, action.seat))
            }
        }
    }

    /** Sends the picked seats, then shows the next segment, or leaves after the last one. */
    private fun confirm() {
        // Done means the picks were sent and the maps reloaded; the map then moves to the next
        // segment, or leaves after the last one. Loading is ignored.
        seatsViewModel.confirmSeats().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> if (seatsViewModel.segmentIndex < seatsViewModel.segments.lastIndex) {
                    seatsViewModel.showSegment(seatsViewModel.segmentIndex + 1)
                } else {
                    leave()
                }
                else -> Unit
            }
        }
    }

    private fun previousSegmentOrLeave() {
        // On the first segment, back leaves the map; pending picks are not cleared here.
        if (seatsViewModel.segmentIndex > 0) seatsViewModel.showSegment(seatsViewModel.segmentIndex - 1) else leave()
    }

    /** Back to the seats summary when it opened the map, else out of the seat map's activity. */
    private fun leave() {
        // Passing false for inclusive keeps the summary itself on screen.
        if (!findNavController().popBackStack(R.id.seatsSummaryFragment, false)) requireActivity().finish()
    }

    private companion object {
        /**
         * The label for rows that contain an exit-row seat; other rows get an empty label.
         */
        const val EXIT_MARK = "EXIT"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
