/*
 * Shows a bottom sheet for a seat tapped on the map, with its price for the given passenger.
 * Pressing the button records the seat as that passenger's pending pick in the activity-scoped
 * SeatsViewModel. Nothing goes to the basket here: the pick waits in the view model until the
 * map's confirm. Picking republishes the passenger rows, which redraws the map behind the sheet.
 */
package com.pellavan.app.selectSeats.presentation.seatSelectedPopUp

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
import com.pellavan.app.selectSeats.databinding.SeatSelectedPopUpFragmentBinding
import com.pellavan.app.selectSeats.presentation.seatMap.SeatsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

/** The seat tapped on the map: its number, level and price for the passenger; select keeps it for the passenger. */
class SeatSelectedPopUpFragment : BaseBottomSheetDialog() {

    /**
     * This is the seat map's own instance, so pickSeat here changes the map's pending picks
     * directly.
     */
    private val seatsViewModel: SeatsViewModel by activityViewModel()
    private var binding: SeatSelectedPopUpFragmentBinding? = null

    override fun getViewModel() = seatsViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_SEAT_SELECTION
    override fun getClassName(): String = "SeatSelectedPopUpFragment"
    override val copiesTags: Array<String> = SEAT_TYPE_COPY_TAGS
    override val messagesTags: Array<String> = arrayOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SeatSelectedPopUpFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required; without a seat or a passenger key, the sheet closes at
        // once.
        val seat = arguments?.getSerializable("seat") as? SeatInformative ?: return dismiss()
        val passengerKey = arguments?.getString("passengerKey") ?: return dismiss()
        binding?.run {
            seatSelectedPopUpFragmentTvTitle.text = getString(com.pellavan.app.R.string.seats_selected_title, seat.number)
            seatSelectedPopUpFragmentSeatNumber.text = seat.number
            seatSelectedPopUpFragmentTvPassengerName.text = seatsViewModel.passengers.firstOrNull { it.passengerKey == passengerKey }?.fullName
            // Shows the price for this passenger with two decimals and a dot; when the seat has no
            // price for them, the sheet shows 0.00.
            seatSelectedPopUpFragmentTvTotal.text = String.format(Locale.US, "%.2f", seat.priceFor(passengerKey)?.amount ?: 0.0)
            seatSelectedPopUpFragmentBtn.text = getString(com.pellavan.app.R.string.seats_select)
            seatSelectedPopUpFragmentBtn.setOnClickListener {
                // The pick is stored before the sheet closes, so the map redraws from the
                // republished rows.
                seatsViewModel.pickSeat(seat, passengerKey)
                dismiss()
            }
            seatSelectedPopUpFragmentIvClose.setOnClickListener { dismiss() }
        }
    }

    /** The seat's level, by its CMS name. */
    override fun onLoadedTextResources(textResources: TextResources) {
        // The seat is read from the arguments again here; without one, the level label is left
        // unset.
        val seat = arguments?.getSerializable("seat") as? SeatInformative ?: return
        binding?.seatSelectedPopUpFragmentTvSeatType?.text = seat.brand.seatTypeCopy(textResources.copies)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment lives on.
        binding = null
    }
}
