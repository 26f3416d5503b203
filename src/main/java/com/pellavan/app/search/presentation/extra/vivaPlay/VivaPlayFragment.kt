/*
 * Runs the screen where the user adds, updates or removes the in-flight entertainment extra (the
 * service found under the VIVA_PLAY code) in the basket, either per flight or once for the round
 * trip. onViewCreated attaches observers and listeners, then executeCopies waits for the CMS
 * services and loads the copy texts. Once the copies arrive, getCopies fills the labels and, only
 * the first time, builds the item lists in the view model and binds two recycler adapters. The
 * switch chooses which list is shown, and item changes are pushed back to the view model. The
 * action button calls the view model, shows a blocking progress dialog, maps failures to CMS
 * messages and goes back on success.
 */
package com.pellavan.app.search.presentation.extra.vivaPlay

import com.pellavan.app.search.presentation.common.localExtensions.setIcon
import com.pellavan.app.search.presentation.common.localExtensions.setMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.setHtmlText
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FragmentVivaPlayBinding
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.analytics.sendSelectExtrasAnalytics
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.VivaExpressContainerAdapter
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressContainerItemData
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class VivaPlayFragment : BaseFragment() {

    /**
     * Created on first access and returned by onCreateView, so every view read or write in this
     * class goes through this one binding object.
     */
    private val binding by lazy {
        FragmentVivaPlayBinding.inflate(layoutInflater)
    }

    /**
     * Hands the fragment-scoped view model to BaseFragment.
     */
    override fun getViewModel(): BaseViewModel = vivaPlayViewModel

    override fun getClassName(): String = getSimpleName()

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKING_EXTRAS_VIVAPLAY

    /**
     * Koin provides this view model scoped to the fragment, while the shared one below is scoped
     * to the activity and so is shared with other fragments of that activity.
     */
    private val vivaPlayViewModel by viewModel<VivaPlayViewModel>()
    private val extrasSharedViewModel by activityViewModels<ExtrasSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Observers are attached before the copies start loading, so they are in place before
     * setItemList and prefillData run from getCopies.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
        setJourneyKeys()
        setUpToolbar()
        setUpActions()
        executeCopies()
    }

    /**
     * Makes sure setUpView, setItemList and fillAllRecyclers run once per fragment instance, even
     * if the copies LiveData emits again; nothing in this class resets it.
     */
    private var filledRecyclerView: Boolean = false
    /**
     * Set only on a Done copies result, so after a Failed result the lists stay unbuilt until a
     * later Done arrives.
     */
    private var gotCopies: Boolean = false

    private fun setJourneyKeys() {
        vivaPlayViewModel.setJourneyKeys()
    }

    /**
     * Needs copies already loaded because it writes the included text from them. The co-brand
     * banner shows only when both the view model and the shared view model allow it.
     */
    private fun setUpView() {
        binding.fragmentVivaPlayHsbcCobrand.root.isVisible(
            vivaPlayViewModel.includedWithHsbcCoBrand && extrasSharedViewModel.showCoBrandBanner
        )
        binding.fragmentVivaPlayTotalPrice.pricePerPersonTvDiagonal.gone()
        binding.fragmentVivaPlayTotalPrice.pricePerPersonIvIcon.gone()
        // The fan check is tested first, so when both conditions hold, the fan icon and text win
        // over the included-in-fare ones.
        if (vivaPlayViewModel.shouldShowIncludedWithVivaFan()) {
            hideView()
            binding.fragmentVivaPlayIvIncludedIcon.setImageResource(com.pellavan.app.resources.R.drawable.ic_vivafan_blue)
            binding.fragmentVivaPlayTvIncludedText.text =
                copies.setCopyByTag(BOOKER_LABEL_VIVAFAN_EXTRA)
        } else if (vivaPlayViewModel.shouldShowIncludedInFare()) {
            hideView()
            binding.fragmentVivaPlayIvIncludedIcon.setImageResource(com.pellavan.app.resources.R.drawable.ic_check_with_green_circle)
            binding.fragmentVivaPlayTvIncludedText.text =
                copies.setCopyByTag(BOOKER_LABEL_SMART_INCLUDED)
        }
        // Compares against false so a null service or null fullDetail gives null == false, which
        // is false, and leaves the more-info link as it is; only a text that truly lacks the
        // divider hides it.
        if (contentfulService?.fullDetail?.contains(FULL_DETAIL_DIVIDER) == false) {
            binding.fragmentVivaPlayTvMoreInfo.gone()
        }
    }

    /**
     * Shows the included notice and removes both lists, the switch and the footer, so the user
     * cannot pick options for a service they already have.
     */
    private fun hideView() {
        binding.fragmentVivaPlayLlIncluded.visible()
        binding.fragmentVivaPlayRvRoundTrip.gone()
        binding.fragmentVivaPlayRvSeparatedFlights.gone()
        binding.fragmentVivaPlayScSelectBothFlights.gone()
        binding.fragmentVivaPlayLlFooter.gone()
    }

    private fun setUpActions() {
        // Assigning isChecked in the optionToShow observer also reaches this listener whenever the
        // checked state actually changes.
        binding.fragmentVivaPlayScSelectBothFlights.setOnCheckedChangeListener { _, isChecked ->
            vivaPlayViewModel.calculateTotalPrice(isChecked)
            if (isChecked) {
                binding.fragmentVivaPlayRvRoundTrip.visible()
                binding.fragmentVivaPlayRvSeparatedFlights.gone()
                // In round-trip mode the button is enabled only while at least one round-trip
                // option is checked.
                binding.fragmentVivaPlayButtonAddOrUpdate.isEnabled =
                    !vivaPlayViewModel.areAllOptionsUncheckedRoundTrip()
            } else {
                binding.fragmentVivaPlayRvRoundTrip.gone()
                binding.fragmentVivaPlayRvSeparatedFlights.visible()
                binding.fragmentVivaPlayButtonAddOrUpdate.isEnabled =
                    !vivaPlayViewModel.areAllOptionsUncheckedSeparatedFlights()
            }
            // Runs last so that, in update mode, it can override the enabled state set above.
            checkIfIsUpdateService()
        }

        // Add and update share this handler; the view model learns which list is active from the
        // switch state.
        binding.fragmentVivaPlayButtonAddOrUpdate.setOnClickListener { addButton ->
            executeAddOrDeleteVivaPlayServiceInTheBasket(addButton)
        }

        // The clicked remove text is passed as addButton, so that view is the one disabled while
        // the request runs.
        binding.fragmentVivaPlayTvRemove.setOnClickListener { addButton ->
            executeAddOrDeleteVivaPlayServiceInTheBasket(addButton, isRemove = true)
        }

        binding.fragmentVivaPlayTvMoreInfo.setOnClickListener {
            navigateToDestination(R.id.action_vivaPlayFragment_to_vivaPlayMoreInfoFragment)
        }
    }

    private fun executeAddOrDeleteVivaPlayServiceInTheBasket(
        addButton: View,
        isRemove: Boolean = false
    ) {
        // Each click starts a new request and observes its LiveData with the view lifecycle, so
        // the observation ends with the view.
        vivaPlayViewModel.addOrDeleteVivaPlayServiceInTheBasket(
            binding.fragmentVivaPlayScSelectBothFlights.isChecked,
            isRemove
        )
            .observe(
                viewLifecycleOwner,
                addOrDeleteVivaPlayServiceInTheBasket(addButton)
            )
    }

    /**
     * Each emission first re-enables the clicked view and hides the progress, then Loading
     * disables it and shows the progress again. As a result, the blocker always matches the latest
     * status.
     */
    private fun addOrDeleteVivaPlayServiceInTheBasket(addButton: View) =
        Observer<Status<Failure, UseCase.None>> { status ->
            addButton.isEnabled = true
            ProgressWithBlocker.hideProgressDialog(this)
            if (status is Status.Loading) {
                addButton.isEnabled = false
                ProgressWithBlocker.showProgressDialog(this)
            } else if (status is Status.Failed) {
                handleFailuresFromAddOrDeleteVivaPlayServiceInTheBasket(status.failure)
            } else if (status is Status.Done) {
                // Analytics are sent only when the view model reports newly added services;
                // removals or unchanged updates skip this.
                if (vivaPlayViewModel.newServices.isNotEmpty()) {
                    extrasSharedViewModel.sendSelectExtrasAnalytics(vivaPlayViewModel.newServices)
                }
                // Leaves the screen after any successful change, the same way the toolbar cancel
                // does.
                requireActivity().onBackPressed()
            }
        }

    /**
     * Network failures from any of the three use cases map to the CONNECTION_ERROR message tag.
     * Server failures pass their message as the CMS message tag, and any other failure is shown
     * raw through toString.
     */
    private fun handleFailuresFromAddOrDeleteVivaPlayServiceInTheBasket(failure: Failure) {
        if (failure is ChangeServicesFailure.NetworkConnectionFailure)
            executeMessage(CONNECTION_ERROR)
        else if (failure is GetBasketFailure.NetworkConnectionFailure)
            executeMessage(CONNECTION_ERROR)
        else if (failure is GetBookingByBasketIdFailure.NetworkConnectionFailure)
            executeMessage(CONNECTION_ERROR)
        else if (failure is ChangeServicesFailure.ServerFailure)
            executeMessage(failure.message)
        else if (failure is GetBasketFailure.ServerFailure)
            executeMessage(failure.message)
        else if (failure is GetBookingByBasketIdFailure.ServerFailure)
            executeMessage(failure.message)
        else showSnackbar(failure.toString())
    }

    /**
     * Wraps the single tag into the vararg the view model expects and shows the resolved message
     * through getMessages.
     */
    private fun executeMessage(tag: String) {
        vivaPlayViewModel.getMessagesAsLiveData(*arrayOf(tag)).observe(
            viewLifecycleOwner, getMessages(tag)
        )
    }

    /**
     * Loading is ignored, a failed lookup shows the failure text, and a Done result resolves the
     * tag against the returned messages before showing the snackbar.
     */
    private fun getMessages(tag: String) =
        Observer<Status<GetMessagesFailure, GetMessagesResponse>> { result ->
            when (result) {
                is Status.Loading -> {}
                is Status.Failed -> {
                    showSnackbar(result.failure.toString())
                }
                is Status.Done -> {
                    val message = result.value.messages.setMessageByTag(tag)
                    showSnackbar(message)
                }
            }
        }

    private fun addObservers() {
        // The amount is formatted with the language locale derived from the stored currency
        // preference.
        vivaPlayViewModel.totalPrice.observe(viewLifecycleOwner) {
            binding.fragmentVivaPlayTotalPrice.pricePerPersonTvAmount.text = it.toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(vivaPlayViewModel.sharedPreferencesManager.currency)
            )
        }

        // Values other than the two handled here leave the switch and the lists unchanged.
        vivaPlayViewModel.optionToShow.observe(viewLifecycleOwner) {
            when (it) {
                VivaPlayViewModel.SEPARATED_FLIGHTS -> {
                    binding.fragmentVivaPlayScSelectBothFlights.isChecked = false
                    binding.fragmentVivaPlayRvRoundTrip.gone()
                    binding.fragmentVivaPlayRvSeparatedFlights.visible()
                }

                // Single trips have no return leg, so the switch is hidden and only the separated
                // list is used.
                VivaPlayViewModel.SINGLE_TRIP -> {
                    binding.fragmentVivaPlayScSelectBothFlights.isChecked = false
                    binding.fragmentVivaPlayScSelectBothFlights.gone()
                    binding.fragmentVivaPlayRvRoundTrip.gone()
                    binding.fragmentVivaPlayRvSeparatedFlights.visible()
                }
            }
        }
    }

    /**
     * Called only from getCopies, after setUpView and before fillAllRecyclers, which reads the
     * lists built here. The currency symbol falls back to empty when the booking response or its
     * currency is missing.
     */
    private fun setItemList() {
        vivaPlayViewModel.setItemList(
            vivaPlayViewModel.sharedPreferencesManager.currency,
            vivaPlayViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol.orEmpty(),
            copies.setCopyByTag(GLOBAL_LABEL_OUTBOUND),
            copies.setCopyByTag(GLOBAL_LABEL_FLIGHT_RETURN),
            copies.setCopyByTag(GLOBAL_LABEL_ROUND_TRIP)
        )
        vivaPlayViewModel.prefillData()
        updateAddOrUpdateButton()
    }

    /**
     * All 13 copy tags are fetched in one request; each setCopyByTag call in this class looks up
     * its tag in the result.
     */
    private val tags by lazy {
        arrayOf(
            GLOBAL_LABEL_ROUND_TRIP, BOOKER_LABEL_VIVAFAN_EXTRA, BOOKER_ALERT_APPLY_ALL_FLIGHTS,
            GLOBAL_LABEL_TOTAL, GLOBAL_ACTION_UPDATE, GLOBAL_ACTION_REMOVE, GLOBAL_ACTION_ADD,
            GLOBAL_LABEL_OUTBOUND, GLOBAL_LABEL_FLIGHT_RETURN, GLOBAL_LABEL_VIP_INCLUDED,
            BOOKER_LABEL_SMART_INCLUDED, GLOBAL_ACTION_MORE_INFO, BOOKER_LABEL_CO_BRAND_NO_COST
        )
    }

    /**
     * Empty until the first Done copies result, and replaced, not merged, on each later Done.
     */
    private var copies: List<Copy> = emptyList()

    /** The CMS services (Viva Play's name, text and image) are read first: contentfulService reads them once. */
    private fun executeCopies() = vivaPlayViewModel.getServicesAsLiveData().observe(viewLifecycleOwner) { services ->
        if (services !is Status.Loading) vivaPlayViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
    }

    /**
     * setUpCopies runs on every emission, including Loading and Failed, so labels are set from
     * whatever copies are held at that moment.
     */
    private fun getCopies() = Observer<Status<GetCopiesFailure, GetCopiesResponse>> { results ->
        when (results) {
            is Status.Loading -> {}
            is Status.Failed -> {
                showSnackbar(results.failure.toString())
            }

            is Status.Done -> {
                copies = results.value.copies
                gotCopies = true
            }
        }
        setUpCopies()
        // One-time setup order matters: setUpView needs the copies, setItemList builds the lists,
        // and fillAllRecyclers reads them.
        if (!filledRecyclerView && gotCopies) {
            setUpView()
            filledRecyclerView = true
            setItemList()
            fillAllRecyclers()
        }
    }

    /**
     * By lazy caches a null result as well, so if the services response or the VIVA_PLAY service
     * is missing on first access, it stays null for the fragment's lifetime. In that case the
     * title, text and image are left empty or null.
     */
    private val contentfulService by lazy {
        vivaPlayViewModel.getServicesResponse?.services?.getServiceByCode(VIVA_PLAY)
    }

    /**
     * In update mode the button starts disabled and is enabled only through checkIfIsUpdateService
     * once the user changes something; the remove link is shown only in this mode.
     */
    private fun updateAddOrUpdateButton() {
        if (vivaPlayViewModel.isAddService()) {
            binding.fragmentVivaPlayButtonAddOrUpdate.text = copies.setCopyByTag(GLOBAL_ACTION_ADD)
        } else {
            binding.fragmentVivaPlayButtonAddOrUpdate.apply {
                text = copies.setCopyByTag(GLOBAL_ACTION_UPDATE)
                isEnabled = false
            }
            binding.fragmentVivaPlayTvRemove.apply {
                text = copies.setCopyByTag(GLOBAL_ACTION_REMOVE)
                visible()
            }
        }
    }

    // Each adapter receives its own copies of the items and their options
    private fun fillAllRecyclers() {
        // Because the adapters work on copies, selections reach the view model only through the
        // listener callbacks, which hand back the full item list.
        binding.fragmentVivaPlayRvRoundTrip.apply {
            val request = VivaExpressContainerAdapter(
                copies = copies,
                isServiceIncludedWithVivaFan = vivaPlayViewModel.isVivaFanIncluded(),
                onItemCheckedChangeListener = onItemCheckedChangeRoundTrip
            )
            request.submitList(vivaPlayViewModel.itemListRoundTrip.map { item ->
                VivaExpressContainerItemData(
                    item.options.map { option -> option.copy() }.toList(),
                    item.title,
                    item.isDepartFlight
                )
            })
            adapter = request
        }
        binding.fragmentVivaPlayRvSeparatedFlights.apply {
            val request = VivaExpressContainerAdapter(
                copies = copies,
                isServiceIncludedWithVivaFan = vivaPlayViewModel.isVivaFanIncluded(),
                onItemCheckedChangeListener = onItemCheckedChangeSeparatedFlights
            )
            request.submitList(vivaPlayViewModel.itemListSeparatedFlights.map { item ->
                VivaExpressContainerItemData(
                    item.options.map { option -> option.copy() }.toList(),
                    item.title,
                    item.isDepartFlight
                )
            })
            adapter = request
        }
    }

    /**
     * Stores the adapter's list, enables the button, and lets the update check disable it when
     * nothing differs from the booked service. An all-unchecked list disables it last. For
     * example, unchecking the only checked option in update mode counts as a change, but still
     * ends disabled.
     */
    private val onItemCheckedChangeRoundTrip = fun(layoutElements: List<VivaExpressContainerItemData>) {
        vivaPlayViewModel.setItemListRoundTrip(layoutElements)
        binding.fragmentVivaPlayButtonAddOrUpdate.isEnabled = true
        checkIfIsUpdateService()
        if (vivaPlayViewModel.areAllOptionsUncheckedRoundTrip()) {
            binding.fragmentVivaPlayButtonAddOrUpdate.isEnabled = false
        }
    }

    /**
     * Same steps as the round-trip callback, applied to the per-flight list and its own
     * all-unchecked check.
     */
    private val onItemCheckedChangeSeparatedFlights =
        fun(layoutElements: List<VivaExpressContainerItemData>) {
            vivaPlayViewModel.setItemListSeparatedFlights(layoutElements)
            binding.fragmentVivaPlayButtonAddOrUpdate.isEnabled = true
            checkIfIsUpdateService()
            if (vivaPlayViewModel.areAllOptionsUncheckedSeparatedFlights()) {
                binding.fragmentVivaPlayButtonAddOrUpdate.isEnabled = false
            }
        }

    /**
     * Has no effect in add mode; in update mode the button is enabled only when the view model
     * reports a change for the current switch mode.
     */
    private fun checkIfIsUpdateService() {
        if (!vivaPlayViewModel.isAddService()) {
            binding.fragmentVivaPlayButtonAddOrUpdate.isEnabled = vivaPlayViewModel.hasUserChangedService(
                binding.fragmentVivaPlayScSelectBothFlights.isChecked
            )
        }
    }

    private fun setUpCopies() {
        // The total label joins the total copy and the service tag with a space; for example,
        // "Total" and "X" give "Total X", and a missing service gives "Total ".
        val message = copies.setCopyByTag(GLOBAL_LABEL_TOTAL) + " " + contentfulService?.tag.orEmpty()
        binding.fragmentVivaPlayToolbar.materialToolbarTvTitle.text = contentfulService?.tag
        // Only the text before the divider is shown here. For example, "A<!-- APP_BREAK_TO_MODAL
        // -->B" shows "A", and text without the divider is shown whole.
        binding.fragmentVivaPlayTvMessage.setHtmlText(contentfulService?.fullDetail?.split(
            FULL_DETAIL_DIVIDER)?.getOrNull(0).orEmpty())
        binding.imageUrl = contentfulService?.imageUrl
        binding.fragmentVivaPlayTvTotal.text = message
        binding.fragmentVivaPlayButtonAddOrUpdate.text = copies.setCopyByTag(GLOBAL_ACTION_ADD)
        binding.fragmentVivaPlayScSelectBothFlights.text =
            copies.setCopyByTag(BOOKER_ALERT_APPLY_ALL_FLIGHTS)
        binding.fragmentVivaPlayTvMoreInfo.text = copies.setCopyByTag(GLOBAL_ACTION_MORE_INFO)
        binding.fragmentVivaPlayTotalPrice.pricePerPersonTvCurrency.text =
            vivaPlayViewModel.sharedPreferencesManager.currency
        // Left null when the booking response or its currency is missing.
        binding.fragmentVivaPlayTotalPrice.pricePerPersonTvCurrencySymbol.text =
            vivaPlayViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol
        binding.fragmentVivaPlayHsbcCobrand.setMessage(copies.setCopyByTag(BOOKER_LABEL_CO_BRAND_NO_COST))
        binding.fragmentVivaPlayHsbcCobrand.setIcon(com.pellavan.app.resources.R.drawable.ic_hsbc_cobrand)
    }

    /**
     * The cancel icon leaves without touching the basket.
     */
    private fun setUpToolbar() {
        binding.fragmentVivaPlayToolbar.endIconMaterialToolbarIvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        /**
         * Service code used to pick this screen's service from the CMS services list.
         */
        private const val VIVA_PLAY = "InflightEntertainment"
        private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"
        /**
         * Not private, so code outside this class can reach this marker.
         */
        const val FULL_DETAIL_DIVIDER = "<!-- APP_BREAK_TO_MODAL -->"
        private const val BOOKER_LABEL_VIVAFAN_EXTRA = "BOOKER_LABEL_VIVAFAN-EXTRA"
        private const val BOOKER_LABEL_SMART_INCLUDED = "BOOKER_LABEL_SMART-INCLUDED"
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
        private const val BOOKER_ALERT_APPLY_ALL_FLIGHTS = "BOOKER_ALERT_APPLY-ALL-FLIGHTS"
        private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
        private const val GLOBAL_ACTION_MORE_INFO = "GLOBAL_ACTION_MORE-INFO"
        private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
        private const val GLOBAL_ACTION_UPDATE = "GLOBAL_ACTION_UPDATE"
        private const val GLOBAL_LABEL_FLIGHT_RETURN = "GLOBAL_LABEL_FLIGHT-RETURN"
        private const val GLOBAL_LABEL_OUTBOUND = "GLOBAL_LABEL_OUTBOUND"
        private const val GLOBAL_LABEL_ROUND_TRIP = "GLOBAL_LABEL_ROUND-TRIP"
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_LABEL_VIP_INCLUDED = "GLOBAL_LABEL_VIP-INCLUDED"
    }

}
