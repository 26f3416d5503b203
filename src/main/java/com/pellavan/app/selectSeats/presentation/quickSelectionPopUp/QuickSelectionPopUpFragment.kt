/*
 * Reads its seat level and flags from the navigation arguments and fills the pop-up's views from
 * them. The button hands the level's brand type to a view model shared through the activity, then
 * closes the pop-up. It requests no copies and no messages, as both tag arrays are empty.
 */
package com.pellavan.app.selectSeats.presentation.quickSelectionPopUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.selectSeats.databinding.QuickSelectionPopUpFragmentBinding
import com.pellavan.app.selectSeats.presentation.seatMap.SeatsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

/**
 * A seat level of the segment: its from-price, and, unless the proposal cannot seat every passenger
 * (shouldBlockQuickSelection), one button that takes the proposed seats of that level for all of them.
 */
class QuickSelectionPopUpFragment : BaseBottomSheetDialog() {

    /**
     * Scoped to the activity, so quickSelect changes the same SeatsViewModel instance the
     * activity's other fragments use.
     */
    private val seatsViewModel: SeatsViewModel by activityViewModel()
    private var binding: QuickSelectionPopUpFragmentBinding? = null

    override fun getViewModel() = seatsViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_SEAT_SELECTION
    override fun getClassName(): String = "QuickSelectionPopUpFragment"
    override val copiesTags: Array<String> = arrayOf()
    override val messagesTags: Array<String> = arrayOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        QuickSelectionPopUpFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = QuickSelectionPopUpFragmentArgs.fromBundle(requireArguments())
        // With no seat level there is nothing to show, so the pop-up closes at once and no
        // listener is set.
        val level = args.seatLevel ?: return dismiss()
        binding?.run {
            quickSelectionPopUpFragmentTvTitle.text = level.name
            // Locale.US fixes the decimal point and two places whatever the device locale, so a
            // price of 12.5 shows as "12.50".
            quickSelectionPopUpFragmentTvTotal.text = String.format(Locale.US, "%.2f", level.price)
            quickSelectionPopUpFragmentIvCrown.visibility = if (level.brandType == BrandType.VIP) View.VISIBLE else View.GONE
            // When shouldBlockQuickSelection is true the button is hidden. Its listener is still
            // set but cannot be tapped.
            quickSelectionPopUpFragmentBtnSelect.visibility = if (args.shouldBlockQuickSelection) View.GONE else View.VISIBLE
            quickSelectionPopUpFragmentBtnSelect.setOnClickListener {
                // Selection runs before dismiss, so the shared view model has the new choice by
                // the time the pop-up is gone.
                seatsViewModel.quickSelect(level.brandType)
                dismiss()
            }
            quickSelectionPopUpFragmentIvClose.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
