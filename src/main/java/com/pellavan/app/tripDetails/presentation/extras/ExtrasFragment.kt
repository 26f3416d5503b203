/*
 * Shows a booking's extras: it loads display texts and service descriptions through
 * ExtrasViewModel as LiveData, then lists the booking's eligible services in a RecyclerView or
 * shows an empty view. Both loads start from onViewCreated and report Loading, Failed or Done,
 * which drive one shared progress indicator and a snackbar on failure. The add-extras button is
 * configured once, from the booking's journey dates and the view model's enable flag, and opens
 * the manage-extras URL in a browser, while tapping a row opens that row's own URL.
 */
package com.pellavan.app.tripDetails.presentation.extras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesFailure
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesResponse
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.isFutureDate
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.tripDetails.databinding.ExtrasFragmentBinding
import com.pellavan.app.tripDetails.presentation.extras.adapter.ExtraAdapter
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.TimeZone

class ExtrasFragment : Fragment() {
    /**
     * Created on first access from the fragment's layoutInflater and then kept for the fragment's
     * whole lifetime, so every call to onCreateView returns the same root view.
     */
    private val binding: ExtrasFragmentBinding by lazy { ExtrasFragmentBinding.inflate(layoutInflater) }
    private val extrasViewModel: ExtrasViewModel by viewModel()

    /**
     * All copy tags go out in one request, and each one is also the key that setUpCopies later
     * looks up, so the strings used in both places must match exactly.
     */
    private val tags: Array<String> by lazy {
        arrayOf(GLOBAL_LABEL_EXTRAS, APP_ACTION_ADD_EXTRAS, APP_LABEL_WITHOUT_EXTRAS,
                APP_LABEL_CUSTOMIZE_TRIP)
    }

    private companion object {
        const val GLOBAL_LABEL_EXTRAS = "GLOBAL_LABEL_EXTRAS"
        const val APP_ACTION_ADD_EXTRAS = "APP_ACTION_ADD-EXTRAS"
        const val APP_LABEL_WITHOUT_EXTRAS = "APP_LABEL_WITHOUT-EXTRAS"
        const val APP_LABEL_CUSTOMIZE_TRIP = "APP_LABEL_CUSTOMIZE-TRIP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen slides in along the X axis when it is entered and slides back along it when
        // the user returns from it.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both data requests are launched before the toolbar and button are set up, and their
        // results arrive later through the observers, so setUpActions does not wait for them.
        executeCopies()
        executeServices()
        setUpToolbar()
        setUpActions()
    }

    private fun executeCopies() {
        lifecycleScope.launch {
            // The tags array is spread into the vararg parameter, and observing with
            // viewLifecycleOwner stops updates once the view is destroyed.
            extrasViewModel.getCopiesAsLiveData(*tags)
                .observe(viewLifecycleOwner, getCopies())
        }
    }

    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        // Every emission hides the loader first, so only a Loading status leaves it visible.
        // Failed shows the failure's toString text, and any other status does nothing more.
        return Observer { status ->
            hideProgressIndicator(binding.extrasFragmentProgressInclude.lpiLoader)
            when (status) {
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Loading -> showProgressIndicator(binding.extrasFragmentProgressInclude.lpiLoader)
                is Status.Done -> setUpCopies(copies = status.value.copies)
                else -> {}
            }
        }
    }

    private fun setUpCopies(copies: List<Copy>) {
        binding.apply {
            extrasFragmentToolbar.materialToolbarTvTitle.text = copies.setCopyByTag(tag = GLOBAL_LABEL_EXTRAS)
            extrasFragmentBtnAdd.text = copies.setCopyByTag(tag = APP_ACTION_ADD_EXTRAS)
            extrasFragmentTvWithoutExtra.text = copies.setCopyByTag(tag = APP_LABEL_WITHOUT_EXTRAS)
            extrasFragmentTvPersonalize.text = copies.setCopyByTag(tag = APP_LABEL_CUSTOMIZE_TRIP)
        }
    }

    private fun executeServices() {
        lifecycleScope.launch {
            extrasViewModel.getServicesAsLiveData().observe(viewLifecycleOwner, getServices())
        }
    }

    private fun getServices(): Observer<Status<GetServicesFailure, GetServicesResponse>> {
        // Handles the loader the same way as getCopies. On Done, the service list is combined with
        // the booking held in the view model, which may be null.
        return Observer { status ->
            hideProgressIndicator(binding.extrasFragmentProgressInclude.lpiLoader)
            when (status) {
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Loading -> showProgressIndicator(binding.extrasFragmentProgressInclude.lpiLoader)
                is Status.Done -> initRecycler(
                    bookingData = extrasViewModel.getBookingFullResponse?.data,
                    contentfulServices = status.value.services
                )
                else -> {}
            }
        }
    }

    private fun setUpToolbar() {
        (binding.extrasFragmentToolbar.root as com.google.android.material.appbar.MaterialToolbar).apply {
            setWhiteStyle()
            setNavigationOnBackPressed(fragment = this@ExtrasFragment)
        }
    }

    /**
     * Rows come from the booking's own services, and the Contentful services only supply display
     * data to the adapter. For example, services Generic "Bag", Insurance "Cover" and Custom
     * "FlexPass" yield one row, "Bag".
     */
    private fun initRecycler(
        bookingData: BookingData?,
        contentfulServices: List<ContentfulService>
    ) {
        // Only generic and custom services are listed, without the FlexPass
        val services = bookingData?.services?.services
            ?.filter { it.category == "Generic" || it.category == "Custom" }
            ?.filter { it.code != "FlexPass" }

        // The value is null when the booking, its services or the inner list is missing. Both null
        // and an empty result after filtering show the empty view instead of a list.
        if (services.isNullOrEmpty()) {
            setUpEmptyView()
            return
        }

        // A new adapter is created and attached on each Done emission, replacing any earlier one.
        val adapter = ExtraAdapter(
            contentfulServices = contentfulServices,
            onExtraRowClick = onExtraRowClickListener
        )

        binding.extrasFragmentRv.apply {
            this.adapter = adapter
        }

        adapter.submitList(services)
    }

    private fun setUpEmptyView() {
        binding.apply {
            extrasFragmentRv.gone()
            extrasFragmentClEmptyView.visible()
        }
    }

    private fun setUpActions() {
        // Departure dates are compared in the device's original time zone, then the default goes back to UTC
        TimeZone.setDefault(
            TimeZone.getTimeZone(extrasViewModel.sharedPreferencesManager.originalDeviceTimeZone)
        )
        // The value is null when the booking, its data or its journeys are missing, and false for
        // an empty journey list. It is true only if some scheduled UTC departure falls in the
        // future.
        val hasJourneyActive = extrasViewModel.getBookingFullResponse
            ?.data?.journeys?.any { bookingJourney ->
                bookingJourney.departureDate.scheduledUtc
                    .toDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .isFutureDate()
            }
        // The enabled state follows the view model flag no matter what the journeys are, and the
        // tap handler checks the same flag again.
        binding.extrasFragmentBtnAdd.isEnabled = extrasViewModel.isEnableAddExtras
        // Comparing with true treats null as false, so without booking data the whole button
        // container is hidden.
        if (hasJourneyActive == true) {
            binding.extrasFragmentBtnAdd.setOnSafeClickListener {
                didTapAddExtraButton()
            }
        } else {
            binding.extrasFragmentLlBtn.gone()
        }
        // The process-wide default is reset only after the journey check, because every step in
        // between runs synchronously within this call.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    private fun didTapAddExtraButton() {
        if (extrasViewModel.isEnableAddExtras)
            openUrlInBrowser(url = extrasViewModel.manageExtrasUrl)
    }

    /**
     * Passed to each ExtraAdapter as the row callback, and it ignores null or blank URLs.
     */
    private val onExtraRowClickListener: (String?) -> Unit = {
        if (!it.isNullOrBlank()) openUrlInBrowser(url = it)
    }
}
