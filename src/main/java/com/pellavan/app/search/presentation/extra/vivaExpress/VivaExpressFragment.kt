/*
 * Shows a screen where an extra service can be added to, updated in or removed from a basket,
 * either once for both flights or per flight, or replaced by an "included" notice when the view
 * model says the service is already covered. Setup starts by requesting copy texts by tag, and
 * each status of that request refreshes the labels. The first successful result then builds the
 * item lists in the view model and fills two recyclers, unless an included notice was shown.
 * Checkbox and switch changes are written back to the view model, which also computes the total
 * and says whether the action button should be enabled. The add/remove call shows a blocking
 * progress dialog, sends analytics and leaves the screen on success, or turns failures into
 * snackbar messages.
 */
package com.pellavan.app.search.presentation.extra.vivaExpress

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
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.databinding.FragmentVivaExpressBinding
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

/**
 * Shared activity-scoped state comes from ExtrasSharedViewModel, while the fragment's own
 * VivaExpressViewModel holds item lists, prices and the service lookup.
 */
class VivaExpressFragment : BaseFragment() {
    /**
     * Kotlin lazy caches the first inflated binding, which happens in onCreateView, so this
     * fragment instance keeps one binding from then on.
     */
    private val binding by lazy { FragmentVivaExpressBinding.inflate(layoutInflater).apply { lifecycleOwner = viewLifecycleOwner } }
    private val vivaExpressViewModel by viewModel<VivaExpressViewModel>()
    private val extrasSharedViewModel: ExtrasSharedViewModel by activityViewModels()
    /**
     * Set once copies arrive successfully; together with filledRecyclerView it lets the recyclers
     * be built only after real copy text exists.
     */
    private var gotCopies = false
    /**
     * One-time guard so later emissions of the copies LiveData do not rebuild the item lists or
     * replace the adapters.
     */
    private var filledRecyclerView = false
    /**
     * Empty until the copies request succeeds, so lookups by tag run against an empty list during
     * Loading or after a failure.
     */
    private var copies = listOf<Copy>()
    /**
     * Set only when optionToShow emits SINGLE_TRIP, and passed to hasUserChangedService so the
     * view model knows the switch is hidden.
     */
    private var isSingleTrip = false
    override fun getViewModel(): BaseViewModel = vivaExpressViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_EXTRAS_VIVAEXPRESS
    override fun getClassName(): String = getSimpleName()
    /**
     * Every copy key this screen reads, requested in one call from executeCopies.
     */
    private val tags: Array<String> by lazy {
        arrayOf(
            GLOBAL_LABEL_ROUND_TRIP,
            BOOKER_LABEL_VIVAFAN_EXTRA,
            BOOKER_ALERT_APPLY_ALL_FLIGHTS,
            GLOBAL_LABEL_TOTAL,
            GLOBAL_ACTION_UPDATE,
            GLOBAL_ACTION_REMOVE,
            GLOBAL_ACTION_ADD,
            GLOBAL_LABEL_OUTBOUND,
            GLOBAL_LABEL_FLIGHT_RETURN,
            GLOBAL_LABEL_VIP_INCLUDED,
            BOOKER_LABEL_SMART_INCLUDED,
            BOOKER_LABEL_CO_BRAND_NO_COST,
            BOOKER_LABEL_DOTERS_INCLUDED_SILVER,
            BOOKER_LABEL_DOTERS_INCLUDED_GOLD
        )
    }
    /**
     * Resolved once on first access, which is in setUpCopies; if getServicesResponse is still null
     * then, the lazy value stays null for the fragment's lifetime.
     */
    private val contentfulService by lazy {
        vivaExpressViewModel.getServicesResponse?.services?.getServiceByCode(VIVA_EXPRESS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container arguments go unused because the binding was already inflated
        // from the fragment's own layoutInflater.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the copies request starts, and executeCopies runs last
        // because its observer drives the rest of the view setup.
        addObservers()
        setJourneyKeys()
        setUpToolbar()
        setUpActions()
        executeCopies()
    }

    private fun setJourneyKeys() {
        vivaExpressViewModel.setJourneyKeys()
    }
    /**
     * Returns true when an included notice replaces the selection UI, which tells getCopies to
     * skip building the recyclers.
     */
    private fun setUpView(): Boolean {
        val fragmentBinding = binding
        // The co-brand banner needs both the view model flag and the shared flag to be true.
        fragmentBinding.fragmentVivaExpressHsbcCobrand.root.isVisible(
            vivaExpressViewModel.includedWithHsbcCoBrand && extrasSharedViewModel.showCoBrandBanner
        )
        with(fragmentBinding.fragmentVivaExpressTotalPrice) {
            pricePerPersonTvDiagonal.gone()
            pricePerPersonIvIcon.gone()
        }
        // The first matching case wins: Doters is checked before VivaFan, and VivaFan before
        // included-in-fare, so a booking that matches several shows only the Doters notice.
        return when {
            vivaExpressViewModel.shouldShowIncludedWithDoters() -> {
                setIncludedView(includedWithDotersIcon, includedWithDotersText)
            }
            vivaExpressViewModel.shouldShowIncludedWithVivaFan() -> {
                setIncludedView(R.drawable.ic_vivafan_blue, copies.setCopyByTag(BOOKER_LABEL_VIVAFAN_EXTRA))
            }
            vivaExpressViewModel.shouldShowIncludedInFare() -> {
                setIncludedView(R.drawable.ic_check_with_green_circle, copies.setCopyByTag(BOOKER_LABEL_SMART_INCLUDED))
            }
            else -> false
        }
    }

    /**
     * Gold icon when isAnyPassengerGold is true, silver otherwise; includedWithDotersText uses the
     * same test so the icon and text always match.
     */
    private val includedWithDotersIcon get() = if (vivaExpressViewModel.isAnyPassengerGold()) R.drawable.ic_doter_gold else R.drawable.ic_doter_silver

    private val includedWithDotersText
        get() =
            if (vivaExpressViewModel.isAnyPassengerGold()) copies.setCopyByTag(BOOKER_LABEL_DOTERS_INCLUDED_GOLD) else copies.setCopyByTag(
                BOOKER_LABEL_DOTERS_INCLUDED_SILVER
            )

    /**
     * Always returns true so setUpView can return its result directly.
     */
    private fun setIncludedView(icon: Int, includedText: String?): Boolean {
        val fragmentBinding = binding
        hideView()
        fragmentBinding.fragmentVivaExpressIvIncludedIcon.setImageResource(icon)
        fragmentBinding.fragmentVivaExpressTvIncludedText.text = includedText
        return true
    }

    /**
     * Shows the included panel and hides both recyclers, the switch and the footer, leaving no way
     * to change the selection.
     */
    private fun hideView() {
        val fragmentBinding = binding
        with(fragmentBinding) {
            fragmentVivaExpressLlIncluded.visible()
            fragmentVivaExpressRvRoundTrip.gone()
            fragmentVivaExpressRvSeparatedFlights.gone()
            fragmentVivaExpressScSelectBothFlights.gone()
            fragmentVivaExpressLlFooter.gone()
        }
    }

    private fun setUpActions() {
        val fragmentBinding = binding
        with(fragmentBinding) {
            // Each toggle recalculates the total for the chosen mode and shows only the matching
            // recycler. The button is enabled unless every option in that list is unchecked.
            fragmentVivaExpressScSelectBothFlights.setOnCheckedChangeListener { _, it ->
                vivaExpressViewModel.calculateTotalPrice(it)
                if (it) {
                    fragmentVivaExpressRvRoundTrip.visible()
                    fragmentVivaExpressRvSeparatedFlights.gone()
                    binding.fragmentVivaExpressButtonAddOrUpdate.isEnabled = !vivaExpressViewModel.areAllOptionsUncheckedRoundTrip()
                } else {
                    fragmentVivaExpressRvRoundTrip.gone()
                    fragmentVivaExpressRvSeparatedFlights.visible()
                    binding.fragmentVivaExpressButtonAddOrUpdate.isEnabled = !vivaExpressViewModel.areAllOptionsUncheckedSeparatedFlights()
                }
                // Runs last, so in update mode the hasUserChangedService result overwrites the
                // enabled state set just above.
                checkIfIsUpdateService()
            }
            fragmentVivaExpressButtonAddOrUpdate.setOnClickListener {
                executeAddOrDeleteVivaExpressServiceInTheBasket(it)
            }
            fragmentVivaExpressTvRemove.setOnClickListener {
                executeAddOrDeleteVivaExpressServiceInTheBasket(it, isRemove = true)
            }
        }
    }

    /**
     * The switch state at click time decides between the round-trip and per-flight selections.
     * Each click observes a new LiveData with a new observer bound to the clicked view.
     */
    private fun executeAddOrDeleteVivaExpressServiceInTheBasket(
        view: View,
        isRemove: Boolean = false
    ) {
        vivaExpressViewModel.addOrDeleteVivaExpressServiceInTheBasket(
            isRoundTrip = binding.fragmentVivaExpressScSelectBothFlights.isChecked,
            isRemove = isRemove
        ).observe(viewLifecycleOwner, addOrDeleteVivaExpressServiceInTheBasket(view))
    }

    /**
     * Every emission first re-enables the view and hides the dialog, so only a Loading status
     * leaves the button disabled and the dialog showing.
     */
    private fun addOrDeleteVivaExpressServiceInTheBasket(view: View) =
        Observer<Status<Failure, UseCase.None>> {
            view.isEnabled = true
            ProgressWithBlocker.hideProgressDialog(this@VivaExpressFragment)
            when (it) {
                is Status.Loading -> {
                    view.isEnabled = false
                    ProgressWithBlocker.showProgressDialog(this@VivaExpressFragment)
                }
                is Status.Done -> {
                    // Analytics are sent only when the view model reports new services, so
                    // removing a service or sending an unchanged selection only closes the screen.
                    if (vivaExpressViewModel.newServices.isNotEmpty()) {
                        extrasSharedViewModel.sendSelectExtrasAnalytics(vivaExpressViewModel.newServices)
                    }
                    requireActivity().onBackPressed()
                }
                is Status.Failed -> handleFailuresFromAddOrDeleteVivaExpressServiceInTheBasket(it.failure)
            }
        }

    /**
     * Network failures from the three use cases share the CONNECTION_ERROR message tag. Server
     * failures pass their own message as the tag to look up, and any other failure shows its
     * toString text directly.
     */
    private fun handleFailuresFromAddOrDeleteVivaExpressServiceInTheBasket(failure: Failure) {
        when (failure) {
            is ChangeServicesFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetBasketFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetBookingByBasketIdFailure.NetworkConnectionFailure -> executeMessage(
                CONNECTION_ERROR
            )
            is ChangeServicesFailure.ServerFailure -> executeMessage(failure.message)
            is GetBasketFailure.ServerFailure -> executeMessage(failure.message)
            is GetBookingByBasketIdFailure.ServerFailure -> executeMessage(failure.message)
            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * Looks up a single message by tag and shows it in a snackbar; if the lookup itself fails, the
     * failure's toString is shown instead.
     */
    private fun executeMessage(tag: String) {
        val tags = arrayOf(tag)
        vivaExpressViewModel.getMessagesAsLiveData(*tags)
            .observe(viewLifecycleOwner, getMessages(tag))
    }

    private fun getMessages(tag: String) =
        Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
            when (it) {
                is Status.Loading -> {}
                is Status.Done -> showSnackbar(it.value.messages.setMessageByTag(tag))
                is Status.Failed -> showSnackbar(it.failure.toString())
            }
        }

    private fun addObservers() {
        // The total is formatted with the locale that CountryLocale maps from the stored currency,
        // so the decimal style follows the currency rather than the device.
        vivaExpressViewModel.totalPrice.observe(viewLifecycleOwner) {
            with(binding.fragmentVivaExpressTotalPrice) {
                pricePerPersonTvAmount.text =
                    it.toMoneyFormatWithCommaDecimalValidator(
                        CountryLocale.toLanguageLocale(
                            vivaExpressViewModel.sharedPreferencesManager.getCurrency()
                        )
                    )
            }
        }
        // Values other than the two handled here leave the switch and recyclers as they are.
        vivaExpressViewModel.optionToShow.observe(viewLifecycleOwner) {
            val fragmentBinding = binding
            when (it) {
                VivaExpressViewModel.SEPARATED_FLIGHTS -> {
                    with(fragmentBinding) {
                        // Setting isChecked to false fires the switch listener only when the
                        // switch was checked, which then recalculates the total for per-flight
                        // mode.
                        fragmentVivaExpressScSelectBothFlights.isChecked = false
                        fragmentVivaExpressRvRoundTrip.gone()
                        fragmentVivaExpressRvSeparatedFlights.visible()
                    }
                }
                // Single trip: the "apply to both flights" switch is hidden
                VivaExpressViewModel.SINGLE_TRIP -> {
                    with(fragmentBinding) {
                        fragmentVivaExpressScSelectBothFlights.isChecked = false
                        fragmentVivaExpressScSelectBothFlights.gone()
                        isSingleTrip = true
                        fragmentVivaExpressRvRoundTrip.gone()
                        fragmentVivaExpressRvSeparatedFlights.visible()
                    }
                }
            }
        }
    }

    /**
     * The outbound, return and round-trip copies become the item titles, so this must run after
     * copies are loaded. The button text is set afterwards from isAddService.
     */
    private fun setItemList() {
        vivaExpressViewModel.setItemList(
            copies.setCopyByTag(GLOBAL_LABEL_OUTBOUND),
            copies.setCopyByTag(GLOBAL_LABEL_FLIGHT_RETURN),
            copies.setCopyByTag(GLOBAL_LABEL_ROUND_TRIP),
        )
        vivaExpressViewModel.prefillData()
        updateAddOrUpdateButton()
    }

    private fun executeCopies() {
        // The spread operator sends each tag as a separate vararg argument.
        vivaExpressViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
    }

    private fun getCopies() = Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        when (it) {
            is Status.Loading -> {}
            is Status.Done -> {
                copies = it.value.copies
                gotCopies = true
            }
            is Status.Failed -> showSnackbar(it.failure.toString())
        }
        // Runs on every status, including Loading and Failed, so labels are first filled from an
        // empty copy list and filled again when the texts arrive.
        setUpCopies()
        // When an included notice is shown, the recyclers are never built, even after copies
        // arrive.
        if (setUpView()) return@Observer
        // Example: Loading leaves gotCopies false and skips this block; Done sets it true, so the
        // lists are built once; a later emission finds filledRecyclerView true and skips again.
        if (!filledRecyclerView && gotCopies) {
            filledRecyclerView = true
            setItemList()
            fillAllRecyclers()
        }
    }

    /**
     * In add mode only the label changes; in update mode the button reads "update", its enabled
     * state follows hasUserChangedService, and the remove action appears.
     */
    private fun updateAddOrUpdateButton() {
        val fragmentBinding = binding
        if (vivaExpressViewModel.isAddService()) {
            fragmentBinding.fragmentVivaExpressButtonAddOrUpdate.text =
                copies.setCopyByTag(GLOBAL_ACTION_ADD)
        } else {
            fragmentBinding.fragmentVivaExpressButtonAddOrUpdate.text =
                copies.setCopyByTag(GLOBAL_ACTION_UPDATE)
            checkIfIsUpdateService()
            with(fragmentBinding.fragmentVivaExpressTvRemove) {
                text = copies.setCopyByTag(GLOBAL_ACTION_REMOVE)
                visible()
            }
        }
    }

    /**
     * Each recycler gets its own adapter and callback. Items are rebuilt as new
     * VivaExpressContainerItemData objects, with each option passed through copy() and new lists,
     * so the adapter does not hold the view model's list instances, and changes come back only
     * through the callbacks.
     */
    private fun fillAllRecyclers() {
        val fragmentBinding = binding
        with(fragmentBinding) {
            fragmentVivaExpressRvRoundTrip.adapter = VivaExpressContainerAdapter(
                copies = copies,
                isServiceIncludedWithVivaFan = vivaExpressViewModel.isVivaFanIncluded(),
                onItemCheckedChangeListener = this@VivaExpressFragment::onItemCheckedChangeRoundTrip
            ).apply {
                submitList(
                    vivaExpressViewModel.itemListRoundTrip.map {
                        VivaExpressContainerItemData(
                            options = it.options.map { item -> item.copy() }
                                .toList(),
                            title = it.title,
                            isDepartFlight = it.isDepartFlight
                        )
                    }
                )
            }
            fragmentVivaExpressRvSeparatedFlights.adapter = VivaExpressContainerAdapter(
                copies = copies,
                isServiceIncludedWithVivaFan = vivaExpressViewModel.isVivaFanIncluded(),
                onItemCheckedChangeListener = this@VivaExpressFragment::onItemCheckedChangeSeparatedFlights
            ).apply {
                submitList(
                    vivaExpressViewModel.itemListSeparatedFlights.map {
                        VivaExpressContainerItemData(
                            options = it.options.map { item -> item.copy() }
                                .toList(),
                            title = it.title,
                            isDepartFlight = it.isDepartFlight
                        )
                    }
                )
            }
        }
    }

    /**
     * The order matters: the button is enabled, then the update check may disable it, and finally
     * it is disabled if every option is unchecked. Example: in update mode, unchecking the last
     * option gives true from hasUserChangedService but still ends disabled.
     */
    private fun onItemCheckedChangeRoundTrip(it: List<VivaExpressContainerItemData>) {
        vivaExpressViewModel.setItemListRoundTrip(it.toMutableList())
        binding.fragmentVivaExpressButtonAddOrUpdate.isEnabled = true
        checkIfIsUpdateService()
        if (vivaExpressViewModel.areAllOptionsUncheckedRoundTrip()) {
            binding.fragmentVivaExpressButtonAddOrUpdate.isEnabled = false
        }
    }

    /**
     * Same order as the round-trip handler, applied to the per-flight list and its own
     * all-unchecked test.
     */
    private fun onItemCheckedChangeSeparatedFlights(it: List<VivaExpressContainerItemData>) {
        vivaExpressViewModel.setItemListSeparatedFlights(it.toMutableList())
        binding.fragmentVivaExpressButtonAddOrUpdate.isEnabled = true
        checkIfIsUpdateService()
        if (vivaExpressViewModel.areAllOptionsUncheckedSeparatedFlights()) {
            binding.fragmentVivaExpressButtonAddOrUpdate.isEnabled = false
        }
    }

    /**
     * Has no effect in add mode; in update mode the button is enabled only when the current
     * selection differs from what hasUserChangedService compares against.
     */
    private fun checkIfIsUpdateService() {
        if (!vivaExpressViewModel.isAddService()) {
            binding.fragmentVivaExpressButtonAddOrUpdate.isEnabled =
                vivaExpressViewModel.hasUserChangedService(
                    isSelectBothFlightsChecked = binding.fragmentVivaExpressScSelectBothFlights.isChecked,
                    isSingleTrip = isSingleTrip
                )
        }
    }

    /**
     * When no service was found, the total label keeps only the copy text and a trailing space,
     * e.g. "Total ", and the title, detail and image become null.
     */
    private fun setUpCopies() {
        val fragmentBinding = binding
        val total = "${copies.setCopyByTag(GLOBAL_LABEL_TOTAL)} ${contentfulService?.tag.orEmpty()}"
        with(fragmentBinding) {
            fragmentVivaExpressToolbar.materialToolbarTvTitle.text = contentfulService?.tag
            fragmentVivaExpressTvMessage.setHtmlText(contentfulService?.fullDetail)
            imageUrl = contentfulService?.imageUrl
            fragmentVivaExpressTvTotal.text = total
            // Start as "add" until the one-time setup; updateAddOrUpdateButton then switches to
            // "update" and shows remove when the service is already in the basket.
            if (!filledRecyclerView) fragmentVivaExpressButtonAddOrUpdate.text = copies.setCopyByTag(GLOBAL_ACTION_ADD)
            // The per-person currency code comes from shared preferences, while the symbol comes
            // from the booking response and is null until that response is loaded.
            fragmentVivaExpressScSelectBothFlights.text =
                copies.setCopyByTag(BOOKER_ALERT_APPLY_ALL_FLIGHTS)
            with(fragmentVivaExpressTotalPrice) {
                pricePerPersonTvCurrency.text =
                    vivaExpressViewModel.sharedPreferencesManager.getCurrency()
                pricePerPersonTvCurrencySymbol.text =
                    vivaExpressViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol
            }
        }
        with(fragmentBinding.fragmentVivaExpressHsbcCobrand) {
            setMessage(copies.setCopyByTag(BOOKER_LABEL_CO_BRAND_NO_COST))
            setIcon(R.drawable.ic_hsbc_cobrand)
        }
    }

    /**
     * Closing the screen from the toolbar uses the same back path as a successful add or remove.
     */
    private fun setUpToolbar() {
        binding.fragmentVivaExpressToolbar.endIconMaterialToolbarIvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Copy and message keys are sent to the content lookup exactly as written here, including the
     * hyphens, and VIVA_EXPRESS is the service code used to find contentfulService.
     */
    companion object {
        private const val GLOBAL_ACTION_UPDATE = "GLOBAL_ACTION_UPDATE"
        private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
        private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
        private const val GLOBAL_LABEL_ROUND_TRIP = "GLOBAL_LABEL_ROUND-TRIP"
        private const val BOOKER_LABEL_VIVAFAN_EXTRA = "BOOKER_LABEL_VIVAFAN-EXTRA"
        private const val BOOKER_ALERT_APPLY_ALL_FLIGHTS = "BOOKER_ALERT_APPLY-ALL-FLIGHTS"
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_LABEL_OUTBOUND = "GLOBAL_LABEL_OUTBOUND"
        private const val GLOBAL_LABEL_FLIGHT_RETURN = "GLOBAL_LABEL_FLIGHT-RETURN"
        private const val VIVA_EXPRESS = "VivaExpress"
        private const val BOOKER_LABEL_SMART_INCLUDED = "BOOKER_LABEL_SMART-INCLUDED"
        private const val GLOBAL_LABEL_VIP_INCLUDED = "GLOBAL_LABEL_VIP-INCLUDED"
        private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"
        const val BOOKER_LABEL_DOTERS_INCLUDED_SILVER = "BOOKER_LABEL_DOTERS-INCLUDED-SILVER"
        const val BOOKER_LABEL_DOTERS_INCLUDED_GOLD = "BOOKER_LABEL_DOTERS-INCLUDED-GOLD"
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
    }
}
