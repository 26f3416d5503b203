/*
 * Renders the add-trip form against the activity-scoped AddTripViewModel and enables the add
 * button only while the view model says the locator and last name are valid. A click runs the
 * read-booking-then-add request: Loading shows the progress blocker, and Failed or Done hides it.
 * Done opens TripDetailsActivity with the trimmed locator and last name, then finishes this
 * activity. Failures go through showFailure. There, two AddTripFailure cases also open the
 * details. Every other failure shows a CMS message both as the last-name field error and as a
 * snackbar.
 */
package com.pellavan.app.myTrips.presentation.addTrip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.myTrips.databinding.AddTripFragmentBinding
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsFragment
import dev.bralevik.libs.core.domain.Failure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.failureHandler.NetworkFailure
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The add-trip form: record locator and last name; on success the trip's details open. */
class AddTripFragment : BaseFragment() {

    private val addTripViewModel: AddTripViewModel by activityViewModel()
    /**
     * The first read happens in onCreateView, when viewLifecycleOwner exists; the view model is
     * handed to the layout's binding expressions, and that owner keeps their LiveData updates tied
     * to the view.
     */
    private val binding: AddTripFragmentBinding by lazy {
        AddTripFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = addTripViewModel
        }
    }
    private var copies: List<Copy> = listOf()

    /**
     * The four copy tags read back in onLoadedTextResources to fill the title, the two hints and
     * the button.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        "APP_LABEL_ADD-TRIP", "GLOBAL_LABEL_RESERVATION-CODE", "GLOBAL_LABEL_LASTNAME", "APP_ACTION_ADD-TRIP"
    )
    override val tagsForMessages: Array<String> = arrayOf(CONNECTION_ERROR)

    override fun getViewModel(): BaseViewModel = addTripViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        with(binding) {
            addTripFragmentTvTitle.text = copies.setCopyByTag("APP_LABEL_ADD-TRIP")
            addTripFragmentTilReservationCode.hint = copies.setCopyByTag("GLOBAL_LABEL_RESERVATION-CODE")
            addTripFragmentTilLastName.hint = copies.setCopyByTag("GLOBAL_LABEL_LASTNAME")
            addTripFragmentBtnAddTrip.text = copies.setCopyByTag("APP_ACTION_ADD-TRIP")
            addTripFragmentToolbar.setNavigationOnClickListener { requireActivity().finish() }
            // Button state is set once here, then recomputed after every edit of either field. For
            // example, "ab12c" trims to 5 characters and disables it, while " ab12cd " becomes
            // "AB12CD" (6 characters) and enables it if the last name is not blank.
            addTripFragmentBtnAddTrip.isEnabled = addTripViewModel.isValidTrip()
            addTripFragmentEtReservationCode.addTextChangedListener { addTripFragmentBtnAddTrip.isEnabled = addTripViewModel.isValidTrip() }
            addTripFragmentEtLastName.addTextChangedListener { addTripFragmentBtnAddTrip.isEnabled = addTripViewModel.isValidTrip() }
            addTripFragmentBtnAddTrip.setOnClickListener { addTrip() }
        }
    }

    private fun addTrip() {
        // Checked again so that a request is never started with invalid fields.
        if (!addTripViewModel.isValidTrip()) return
        // Each click builds a new request LiveData and observes it for as long as the view lives.
        addTripViewModel.addTripWithBooking().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    showFailure(status.failure)
                }
                is Status.Done -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    openTripDetails()
                }
            }
        }
    }

    /** As My trips handles them: a trip already in the account (or no session) still opens its details. */
    private fun showFailure(failure: Failure) {
        // An HttpFailure's message serves as the CMS tag when it is not blank, otherwise
        // INVALID_BOOKING_PARAMS; the raw message or the failure's text is the fallback text
        // passed to getMessage.
        when (failure) {
            is AddTripFailure.TripAlreadyExist, is AddTripFailure.AccountUnauthorized -> openTripDetails()
            is NetworkFailure -> executeMessage(CONNECTION_ERROR, failure.toString())
            is HttpFailure -> executeMessage(failure.message.ifBlank { INVALID_BOOKING_PARAMS }, failure.message)
            else -> executeMessage(INVALID_BOOKING_PARAMS, failure.toString())
        }
    }

    private fun executeMessage(tag: String, default: String) {
        // The resolved message is shown in two places, under the last-name field and in a
        // snackbar.
        addTripViewModel.getMessage(tag, default).observe(viewLifecycleOwner) { message ->
            binding.addTripFragmentTilLastName.error = message
            showSnackbar(message)
        }
    }

    private fun openTripDetails() {
        startActivity(
            android.content.Intent(requireContext(), TripDetailsActivity::class.java)
                .putExtra(TripDetailsFragment.ARG_PNR, addTripViewModel.reservationCode)
                .putExtra(TripDetailsFragment.ARG_LAST_NAME, addTripViewModel.lastName)
        )
        // Finishing the activity keeps Back from returning to the filled form after the details
        // open.
        requireActivity().finish()
    }

    /**
     * CMS message tags; CONNECTION_ERROR is also requested through tagsForMessages.
     */
    private companion object {
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
        const val INVALID_BOOKING_PARAMS = "INVALID_BOOKING_PARAMS"
    }
}
