/*
 * Lists the booking's luggage and starts adding more. Once copies load, onLoadedTextResources
 * wires the toolbar and button and observes the CMS services. A done or failed status rebuilds the
 * adapter from the view model's booking, with an empty service list on failure. The button's click
 * asks the view model for a basket holding the booking and shows the progress include while it
 * loads. On success it stores the basket id in shared preferences, then follows the baggage deep
 * link.
 */
package com.pellavan.app.tripDetails.presentation.luggageDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.tripDetails.presentation.common.TripDetailsCopies
import com.pellavan.app.tripDetails.databinding.LuggageDetailsFragmentBinding
import com.pellavan.app.tripDetails.presentation.luggageDetails.adapter.LuggageDetailsAdapter
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The trip's luggage (from the options grid): per journey, each passenger's carry-on, checked and
 * special bags, named after the CMS services. Add luggage loads the booking into a basket and
 * opens the baggage screens by the baggage deep link from my trips (their picks are bought with
 * go-to-pay; leaving them comes back here), as change seats opens the seat map.
 */
class LuggageDetailsFragment : BaseFragment() {

    /**
     * Koin's viewModel scopes this to the fragment, unlike the activity-scoped shared model on the
     * expired-session page.
     */
    private val luggageDetailsViewModel: LuggageDetailsViewModel by viewModel()
    private lateinit var binding: LuggageDetailsFragmentBinding

    override val tagsForCopies: Array<String> = arrayOf("APP_LABEL_BAGGAGE-POLICY", "APP_LABEL_NO-CARRY-ON-BAGGAGE", TripDetailsCopies.APP_ACTION_ADD_BAGGAGE)

    override fun getViewModel(): BaseViewModel = luggageDetailsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LuggageDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        // Back navigation, the policy text and the add button are all set only here, so none of
        // them work or show text until copies have loaded.
        binding.luggageDetailsFragmentToolbar.setNavigationOnBackPressed(this)
        binding.luggageDetailsFragmentTvPolitic.text = textResources.copies.setCopyByTag("APP_LABEL_BAGGAGE-POLICY")
        binding.luggageDetailsFragmentBtnAddLuggage.apply {
            text = textResources.copies.setCopyByTag(TripDetailsCopies.APP_ACTION_ADD_BAGGAGE)
            setOnSafeClickListener { addLuggage() }
        }
        // Statuses other than done and failed, such as loading, leave the list as it is.
        luggageDetailsViewModel.getServicesAsLiveData().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> showLuggage(textResources.copies, status.value.services)
                is Status.Failed -> showLuggage(textResources.copies, emptyList())
                else -> Unit
            }
        }
    }

    /**
     * A null booking yields empty passengers, services and journeys, so the list is shown empty
     * rather than failing.
     */
    private fun showLuggage(copies: List<Copy>, services: List<ContentfulService>) {
        val booking = luggageDetailsViewModel.getBookingFullResponse?.data
        // A new adapter is built on each call, carrying passengers, booked services, copies and
        // CMS services. Only the journeys are submitted as list items.
        val adapter = LuggageDetailsAdapter(booking?.passengers.orEmpty(), booking?.services?.services.orEmpty(), copies, services)
        binding.luggageDetailsFragmentRv.adapter = adapter
        adapter.submitList(booking?.journeys.orEmpty())
    }

    private fun addLuggage() {
        // Each click requests a new basket and observes the LiveData it returns for this view's
        // lifetime.
        luggageDetailsViewModel.createBasketWithBooking().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> binding.luggageDetailsFragmentProgressInclude.root.visible()
                is Status.Failed -> {
                    binding.luggageDetailsFragmentProgressInclude.root.gone()
                    // The progress include is hidden before the failure is handled, as it is on
                    // success.
                    handleFailure(status.failure)
                }
                is Status.Done -> {
                    binding.luggageDetailsFragmentProgressInclude.root.gone()
                    // The baggage screens read the basket the booking was loaded into.
                    sharedPreferencesManager.basketId = status.value
                    // Uses the baggage deep link's my-trips form, with isFromMyTrips true and
                    // isFromBooking false.
                    navigateToDestination(DeepLinks.getBaggageDeepLink(isFromBooking = false, isFromMyTrips = true))
                }
            }
        }
    }
}
