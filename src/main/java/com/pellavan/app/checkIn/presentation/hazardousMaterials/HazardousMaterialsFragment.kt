/*
 * Shows the hazardous-materials notice and, on accept, either sends the group to the
 * travel-documents form or runs the check-in and moves to the confirmation. All views and click
 * listeners are set up in onLoadedTextResources, so nothing is wired until the copies for
 * tagsForCopies have arrived. The passengers come from the activity-scoped CheckInSharedViewModel,
 * which CheckInFragment fills, and the journey id comes from the navigation arguments. The
 * fragment's own view model performs the check-in and reports it as a Status stream, observed for
 * the view's lifetime.
 */
package com.pellavan.app.checkIn.presentation.hazardousMaterials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.databinding.HazardousMaterialsFragmentBinding
import com.pellavan.app.checkIn.presentation.CheckInSharedViewModel
import com.pellavan.app.checkIn.presentation.hazardousMaterials.adapter.HazardousMaterialsAdapter
import com.pellavan.app.checkIn.presentation.hazardousMaterials.model.HazardousMaterialModel
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.shared.check_in.domain.entity.PassengerJourneysToCheckIn
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The hazardous-materials notice. Accepting checks the picked passengers in on the journey and
 * reloads the booking (kept in Room), then shows the confirmation; a passenger still missing a
 * travel document goes to the travel-documents form first.
 */
class HazardousMaterialsFragment : BaseFragment() {

    private val hazardousViewModel: HazardousMaterialsViewModel by viewModel()
    /**
     * Activity scope: this is the same instance CheckInFragment fills through
     * addPassengersToPerformCheckIn, so the picked passengers survive the navigation to this
     * screen.
     */
    private val sharedViewModel: CheckInSharedViewModel by activityViewModel()
    /**
     * Lazy, so requireArguments is only called on first use, once the fragment has its arguments.
     */
    private val args by lazy { HazardousMaterialsFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: HazardousMaterialsFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Nine tags in all: title, policy and accept, plus the six MATERIALS tags that also build the
     * list rows, so both uses stay in step.
     */
    override val tagsForCopies = arrayOf(TITLE, POLITICS, ACCEPT) + MATERIALS

    override fun getViewModel(): BaseViewModel = hazardousViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.CHECK_IN_REVIEW_PRIVACY_POLITICS
    override fun getClassName(): String = "HazardousMaterialsFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HazardousMaterialsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment waits on
        // the back stack.
        _binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        val copies = textResources.copies
        binding.hazardousMaterialsFragmentToolbar.checkInMaterialToolbarTvTitle.text = copies.setCopyByTag(TITLE)
        binding.hazardousMaterialsFragmentToolbar.checkInMaterialToolbarIvCancel.setOnClickListener { requireActivity().finish() }
        binding.hazardousMaterialsFragmentToolbar.checkInMaterialToolbarMtToolbar.setNavigationOnBackPressed(this)
        binding.hazardousMaterialsFragmentTvTitle.text = copies.setCopyByTag(TITLE)
        binding.hazardousMaterialsFragmentTvPolitics.text = copies.setCopyByTag(POLITICS)
        binding.hazardousMaterialsFragmentRv.adapter = HazardousMaterialsAdapter().apply {
            // One row per MATERIALS tag, in order 1 to 6, each row carrying the copy loaded for
            // its tag.
            submitList(MATERIALS.map { HazardousMaterialModel(imageUrl = "", copy = copies.setCopyByTag(it)) })
        }
        binding.hazardousMaterialsFragmentBtnContinue.text = copies.setCopyByTag(ACCEPT)
        binding.hazardousMaterialsFragmentBtnContinue.setOnClickListener { accept() }
    }

    private fun accept() {
        // Read at click time, so the list is whatever the shared view model holds when the button
        // is pressed.
        val passengers = sharedViewModel.passengersToPerformCheckIn
        val journeyArgs = bundleOf("journeyId" to args.journeyId)
        // If even one passenger is BLOCKED, no one is checked in; the whole group goes to travel
        // documents with the same journey id.
        if (passengers.any { it.status == PassengerCheckInStatusType.BLOCKED }) {
            findNavController().navigate(R.id.action_hazardousMaterialsFragment_to_travelDocumentsFragment, journeyArgs)
            return
        }
        // Passengers without a passengerKey are dropped, and orEmpty turns a null journeyId into
        // an empty id. For example, three passengers with one keyless give two
        // PassengerJourneysToCheckIn.
        val toCheckIn = passengers.mapNotNull { p -> p.passengerKey?.let { PassengerJourneysToCheckIn(args.journeyId.orEmpty(), it) } }
        // Each accept starts a new request and adds a new observer to its result.
        hazardousViewModel.performCheckInWithBookingSimple(toCheckIn).observe(viewLifecycleOwner) { status ->
            binding.hazardousMaterialsFragmentProgressInclude.root.isVisible(status is Status.Loading)
            // While loading, the button is disabled, which stops a second tap from starting
            // another check-in mid-request.
            binding.hazardousMaterialsFragmentBtnContinue.isEnabled = status !is Status.Loading
            // Done navigates with the argument name journeyToCheckIn, the same name
            // TravelDocumentsFragmentDirections uses for this confirmation.
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> findNavController().navigate(
                    R.id.action_hazardousMaterialsFragment_to_checkInConfirmationFragment,
                    bundleOf("journeyToCheckIn" to args.journeyId)
                )
            }
        }
    }

    private companion object {
        const val TITLE = "CHECK_IN_LABEL_HAZARDOUS-MATERIALS"
        const val POLITICS = "CHECK_IN_LABEL_HAZARDOUS-MATERIALS-POLICY"
        const val ACCEPT = "CHECK_IN_ACTION_ACCEPT-AND-CHECK-IN"
        /**
         * Produces the tags ending -1 through -6.
         */
        val MATERIALS = (1..6).map { "CHECK_IN_LABEL_HAZARDOUS-MATERIAL-$it" }.toTypedArray()
    }
}
