package com.pellavan.app.search.presentation.flightSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.search.R
import com.pellavan.app.search.presentation.flightResults.FlightResultsFragment
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryGuestFeeViewModel
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryShareViewModel
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The flight summary of the basket the results created: its total with the guest fee, change package, continue. */
class FlightSummaryFragment : BaseFragment() {
    private val guestFeeViewModel: FlightSummaryGuestFeeViewModel by viewModel()
    private val shareViewModel: FlightSummaryShareViewModel by viewModel()
    private lateinit var root: View

    override fun getViewModel(): BaseViewModel? = null
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKER_SEARCH_RT
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_flight_summary_booking, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val basketId = arguments?.getString(FlightResultsFragment.BASKET_ID).orEmpty()
        root.requireViewById<View>(R.id.flight_summary_booking_btn_change_package).setOnClickListener {
            findNavController().navigate(R.id.action_flightSummaryFragment_to_farePackageFragment, arguments)
        }
        // The header's share: the basket's trip e-mailed to the address typed.
        root.requireViewById<View>(R.id.flight_summary_header_btn_share).setOnClickListener { askShareEmail(basketId) }
        // The funnel's passengers step reads the basket the results created (the app-wide basket delegate).
        root.requireViewById<View>(R.id.flight_summary_booking_btn_continue).setOnClickListener {
            findNavController().navigate(R.id.action_flightSummaryFragment_to_navigation_passengers)
        }
        // The guest fee (added for a guest, waived for a signed-in account), then the basket with it.
        guestFeeViewModel.addGuestFee(basketId).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> showBasket()
                is Status.Failed -> handleFailure(status.failure)
                else -> Unit
            }
        }
    }

    private fun showBasket() {
        with(guestFeeViewModel) {
            root.requireViewById<TextView>(R.id.flight_summary_booking_tv_total).text =
                "%s %.2f".format(delegateCurrency?.currencyCode.orEmpty(), delegateBasketTotalAmount)
        }
    }

    private fun askShareEmail(basketId: String) {
        val email = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            hint = getString(R.string.flight_summary_share_email_hint_search2)
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.flight_summary_share_title_search2)
            .setView(email)
            .setPositiveButton(R.string.flight_summary_share_send_search2) { _, _ -> shareTrip(basketId, email.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun shareTrip(basketId: String, emailAddress: String) {
        shareViewModel.shareTrip(basketId, emailAddress).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> Toast.makeText(requireContext(), getString(R.string.flight_summary_share_sent_search2, emailAddress), Toast.LENGTH_LONG).show()
                is Status.Failed -> handleFailure(status.failure)
                else -> Unit
            }
        }
    }
}
