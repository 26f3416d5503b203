/*
 * Shows a bottom sheet for a seat that a passenger already holds in the basket and removes that
 * seat when the button is pressed. The seat and the passenger key come from the arguments. The
 * passenger's name and the basket id come from the activity-scoped SeatsViewModel, which the seat
 * map shares. The removal itself runs through this sheet's own view model as a chain: read the
 * basket, delete the seat, then have the shared view model reload so the map behind the sheet
 * shows the seat freed.
 */
package com.pellavan.app.selectSeats.presentation.removeSeat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.seats.domain.model.SeatInformative
import com.pellavan.app.selectSeats.presentation.common.extensions.SEAT_TYPE_COPY_TAGS
import com.pellavan.app.selectSeats.presentation.common.extensions.seatTypeCopy
import com.pellavan.app.selectSeats.databinding.FragmentRemoveSeatBinding
import com.pellavan.app.selectSeats.presentation.seatMap.SeatsViewModel
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A seat the basket holds for a passenger: removing it frees it in the basket, then the map is read again. */
class RemoveSeatFragment : BaseBottomSheetDialog() {

    /**
     * Scoped to this sheet by Koin, so a new instance comes with each opening of the sheet.
     */
    private val removeViewModel: RemoveSeatViewModel by viewModel()
    /**
     * Activity-scoped, so this is the same instance the seat map draws from; calling reload on it
     * refreshes the map underneath.
     */
    private val seatsViewModel: SeatsViewModel by activityViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window, which
     * is why every use goes through a safe call.
     */
    private var binding: FragmentRemoveSeatBinding? = null

    override fun getViewModel() = removeViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = "RemoveSeatFragment"
    override val copiesTags: Array<String> = SEAT_TYPE_COPY_TAGS
    override val messagesTags: Array<String> = arrayOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRemoveSeatBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a seat argument there is nothing to show or remove, so the sheet closes at once;
        // return dismiss() compiles because dismiss returns Unit.
        val seat = arguments?.getSerializable("seat") as? SeatInformative ?: return dismiss()
        // May be null; then no passenger name matches and the button still passes the null key on
        // to deleteSeat.
        val passengerKey = arguments?.getString("passengerKey")
        binding?.run {
            fragmentRemoveSeatTvTitle.text = getString(com.pellavan.app.R.string.seats_remove_title, seat.number)
            fragmentRemoveSeatSeatNumber.text = seat.number
            // An unknown key leaves the name text empty.
            fragmentRemoveSeatTvPassengerName.text = seatsViewModel.passengers.firstOrNull { it.passengerKey == passengerKey }?.fullName
            fragmentRemoveSeatBtn.text = getString(com.pellavan.app.R.string.seats_remove)
            fragmentRemoveSeatBtn.setOnClickListener { remove(seat, passengerKey) }
            fragmentRemoveSeatIvClose.setOnClickListener { dismiss() }
        }
    }

    /** The seat's level, by its CMS name. */
    override fun onLoadedTextResources(textResources: TextResources) {
        // The seat is read from the arguments again here; without one, the level label is left
        // unset.
        val seat = arguments?.getSerializable("seat") as? SeatInformative ?: return
        binding?.fragmentRemoveSeatTvSeatType?.text = seat.brand.seatTypeCopy(textResources.copies)
    }

    /** The basket is read first: the removal goes to the basket this view model holds. */
    private fun remove(seat: SeatInformative, passengerKey: String?) {
        // Each step observes the previous LiveData and starts the next only on Done. A failure
        // goes to handleFailure and leaves the sheet open; Loading and other states are ignored.
        removeViewModel.getBasketAsLiveData(seatsViewModel.basketId).observe(viewLifecycleOwner) { basket ->
            when (basket) {
                is Status.Failed -> handleFailure(basket.failure)
                is Status.Done -> removeViewModel.deleteSeat(seat, passengerKey).observe(viewLifecycleOwner) { status ->
                    when (status) {
                        is Status.Failed -> handleFailure(status.failure)
                        is Status.Done -> seatsViewModel.reload().observe(viewLifecycleOwner) {
                            // The sheet closes once the reload ends, whether it succeeded or
                            // failed; by this point the seat is already deleted from the basket.
                            if (it is Status.Done || it is Status.Failed) dismiss()
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment lives on.
        binding = null
    }
}
