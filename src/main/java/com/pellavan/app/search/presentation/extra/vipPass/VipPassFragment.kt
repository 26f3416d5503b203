/*
 * Runs the VIP pass extra screen, where the user picks the pass per flight and adds, updates or
 * removes it in the basket. onViewCreated registers the view-model observers, wires the switch and
 * buttons, then requests text copies by tag. Each copies emission refreshes labels. After the
 * first successful one, the copies callback also sets up the included banner, builds the item
 * lists in the view model and fills two recycler views: one for the round trip and one for
 * separated flights. The adapters report selection changes back to the view model, which decides
 * whether the add or update button is enabled. Submitting observes a status LiveData that shows
 * progress, maps failures to message tags, and on success sends analytics and leaves the screen.
 */
package com.pellavan.app.search.presentation.extra.vipPass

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
import com.pellavan.app.contentful.domain.entity.ContentfulService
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
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.databinding.FragmentVipPassBinding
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

class VipPassFragment: BaseFragment() {

    /**
     * Inflated on first access and kept for the fragment instance's lifetime, so every
     * onCreateView returns this same binding root.
     */
    private val binding: FragmentVipPassBinding by lazy { FragmentVipPassBinding.inflate(layoutInflater) }
    private val vipPassViewModel: VipPassViewModel by viewModel()
    /**
     * Activity-scoped, so it is the same instance any other fragment in this activity gets from
     * activityViewModels; here it supplies the co-brand banner flag and receives the analytics
     * event.
     */
    private val extrasSharedViewModel: ExtrasSharedViewModel by activityViewModels()
    /**
     * Set only by a Done copies status, and never reset; together with filledRecyclerView it gates
     * the one-time setup in getCopies.
     */
    private var gotCopies: Boolean = false
    private var filledRecyclerView: Boolean = false

    /**
     * Empty until the first successful copies response, so label lookups made before then read
     * from an empty list.
     */
    private var copies: List<Copy> = listOf()


    /**
     * Passed as varargs to getCopiesAsLiveData; every tag this fragment later reads with
     * setCopyByTag appears in this array.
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
            BOOKER_LABEL_DOTERS_INCLUDED_GOLD,
        )
    }

    /**
     * Resolved on first access, which is the first setUpCopies call, and cached from then on; it
     * is null when the services response, its service list, or a "VIPPass" entry is missing at
     * that moment.
     */
    private val contentfulService: ContentfulService? by lazy {
        vipPassViewModel.getServicesResponse?.services?.getServiceByCode("VIPPass")
    }

    override fun getViewModel(): BaseViewModel = vipPassViewModel

    override fun getClassName(): String = this.getSimpleName()

    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_EXTRAS_VIP

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily created binding instead of using the inflater and container passed
        // in.
        return binding.root
    }

    /**
     * addObservers and setUpActions run before executeCopies. setJourneyKeys is therefore applied
     * before the copies callback calls setItemList and prefillData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
        setJourneyKeys()
        setUpToolbar()
        setUpActions()
        executeCopies()
    }

    private fun setJourneyKeys() {
        vipPassViewModel.setJourneyKeys()
    }

    /**
     * Shows the co-brand banner only when both the view-model flag and the shared flag are true.
     * The VivaFan case is tested first, so when both included checks are true the VivaFan icon and
     * text win. When neither is true, the selection layout stays as inflated.
     */
    private fun setUpView() {
        binding.fragmentVipPassHsbcCobrand.root.isVisible(vipPassViewModel.includedWithHsbcCoBrand && extrasSharedViewModel.showCoBrandBanner)
        binding.fragmentVipPassTotalPrice.pricePerPersonTvDiagonal.gone()
        binding.fragmentVipPassTotalPrice.pricePerPersonIvIcon.gone()

        when {
            vipPassViewModel.shouldShowIncludedWithVivaFan() -> {
                hideView()
                val drawableResource = com.pellavan.app.resources.R.drawable.ic_vivafan_blue
                binding.fragmentVipPassIvIncludedIcon.setImageResource(drawableResource)
                binding.fragmentVipPassTvIncludedText.text = copies.setCopyByTag(BOOKER_LABEL_VIVAFAN_EXTRA)
            }
            vipPassViewModel.shouldShowIncludedInFare() -> {
                hideView()
                val drawableResource = com.pellavan.app.resources.R.drawable.ic_check_with_green_circle
                binding.fragmentVipPassIvIncludedIcon.setImageResource(drawableResource)
                binding.fragmentVipPassTvIncludedText.text = copies.setCopyByTag(BOOKER_LABEL_SMART_INCLUDED)
            }
        }
    }

    /**
     * Shows the included row and hides both lists, the switch and the footer, so an included pass
     * cannot be selected or submitted from this screen.
     */
    private fun hideView() {
        binding.fragmentVipPassLlIncluded.visible()
        binding.fragmentVipPassRvRoundTrip.gone()
        binding.fragmentVipPassRvSeparatedFlights.gone()
        binding.fragmentVipPassScSelectBothFlights.gone()
        binding.fragmentVipPassLlFooter.gone()
    }

    /**
     * Toggling the switch recalculates the total for the chosen mode. It then shows the matching
     * list and enables the button only if that list has a checked option. checkIfIsUpdateService
     * runs last, so in update mode its changed-service result replaces that enablement.
     */
    private fun setUpActions() {
        binding.fragmentVipPassScSelectBothFlights.setOnCheckedChangeListener { _, isChecked ->
            vipPassViewModel.calculateTotalPrice(isChecked)
            if (isChecked) {
                binding.fragmentVipPassRvRoundTrip.visible()
                binding.fragmentVipPassRvSeparatedFlights.gone()
                binding.fragmentVipPassButtonAddOrUpdate.isEnabled = !vipPassViewModel.areAllOptionsUncheckedRoundTrip()
            } else {
                binding.fragmentVipPassRvRoundTrip.gone()
                binding.fragmentVipPassRvSeparatedFlights.visible()
                binding.fragmentVipPassButtonAddOrUpdate.isEnabled = !vipPassViewModel.areAllOptionsUncheckedSeparatedFlights()
            }

            checkIfIsUpdateService()
        }

        binding.fragmentVipPassButtonAddOrUpdate.setOnClickListener {
            // Add or update and remove share one path; only the isRemove flag differs.
            executeAddOrDeleteVipPassServiceInTheBasket(it)
        }

        binding.fragmentVipPassTvRemove.setOnClickListener {
            executeAddOrDeleteVipPassServiceInTheBasket(it, true)
        }
    }

    /**
     * The switch state tells the view model whether to submit the round-trip or the
     * separated-flights selection. Each tap creates a new LiveData whose observer is bound to the
     * view lifecycle.
     */
    private fun executeAddOrDeleteVipPassServiceInTheBasket(view: View, isRemove: Boolean = false) {
        val liveData = vipPassViewModel.addOrDeleteVipPassServiceInTheBasket(
            binding.fragmentVipPassScSelectBothFlights.isChecked(), isRemove
        )

        liveData.observe(viewLifecycleOwner, addOrDeleteVipPassServiceInTheBasket(view))
    }

    /**
     * Every emission first re-enables the tapped view and hides the progress blocker. Loading then
     * disables it and shows the blocker again, so the blocker stays up only while Loading is the
     * latest status. On Done, analytics are sent only for a non-empty newServices, and the back
     * press closes the screen.
     */
    private fun addOrDeleteVipPassServiceInTheBasket(view: View): Observer<Status<Failure, UseCase.None>> {
        return Observer { status ->
            view.isEnabled = true
            ProgressWithBlocker.hideProgressDialog(this)
            when (status) {
                is Status.Loading -> {
                    view.isEnabled = false
                    ProgressWithBlocker.showProgressDialog(this)
                }
                is Status.Failed -> handleFailuresFromAddOrDeleteVipPassServiceInTheBasket(status.failure)
                is Status.Done -> {
                    if (!vipPassViewModel.newServices.isNullOrEmpty())
                        extrasSharedViewModel.sendSelectExtrasAnalytics(vipPassViewModel.newServices)
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Network failures from any of the three use cases show the CONNECTION_ERROR message. Server
     * failures use their own message as the tag to look up. Any other failure shows its toString
     * text in a snackbar.
     */
    private fun handleFailuresFromAddOrDeleteVipPassServiceInTheBasket(failure: Failure) {
        when (failure) {
            is ChangeServicesFailure.NetworkConnectionFailure, is GetBasketFailure.NetworkConnectionFailure, is GetBookingByBasketIdFailure.NetworkConnectionFailure -> {
                executeMessage(CONNECTION_ERROR)
            }
            is ChangeServicesFailure.ServerFailure -> executeMessage(failure.message)
            is GetBasketFailure.ServerFailure -> executeMessage(failure.message)
            is GetBookingByBasketIdFailure.ServerFailure -> executeMessage(failure.message)
            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * Fetches the content messages and shows in a snackbar the one whose tag matches.
     */
    private fun executeMessage(tag: String) {
        val liveData = vipPassViewModel.getMessagesAsLiveData(tag)
        liveData.observe(viewLifecycleOwner, getMessages(tag))
    }

    /**
     * Loading is ignored; a failed lookup shows the failure's text instead of the message.
     */
    private fun getMessages(tag: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer { status ->
            when (status) {
                is Status.Loading -> {}
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> showSnackbar(status.value.messages.setMessageByTag(tag))
            }
        }
    }

    /**
     * Observers registered with viewLifecycleOwner only deliver once the view lifecycle is
     * started. By then the switch listener from setUpActions is already set.
     */
    private fun addObservers() {
        with(vipPassViewModel) {

            // The amount is formatted with the language locale derived from the stored currency.
            totalPrice.observe(viewLifecycleOwner) { total ->
                binding.fragmentVipPassTotalPrice.pricePerPersonTvAmount.setText(
                    total.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(sharedPreferencesManager.currency))
                )
            }

            // Only the two listed options change the layout; any other value leaves it as is. If
            // the switch was checked, setChecked(false) also triggers its listener, which
            // recalculates the total for separated flights.
            optionToShow.observe(viewLifecycleOwner) { option ->
                when (option) {
                    VipPassViewModel.SEPARATED_FLIGHTS -> {
                        binding.fragmentVipPassScSelectBothFlights.setChecked(false)
                        binding.fragmentVipPassRvRoundTrip.gone()
                        binding.fragmentVipPassRvSeparatedFlights.visible()
                    }
                    // A single trip has only one flight to apply to, so the switch is hidden as
                    // well as unchecked.
                    VipPassViewModel.SINGLE_TRIP -> {
                        binding.fragmentVipPassScSelectBothFlights.setChecked(false)
                        binding.fragmentVipPassScSelectBothFlights.gone()
                        binding.fragmentVipPassRvRoundTrip.gone()
                        binding.fragmentVipPassRvSeparatedFlights.visible()
                    }
                }
            }
        }
    }

    /**
     * Builds the view model's item lists from the stored currency code, the booking's currency
     * symbol (empty when absent) and the outbound, return and round-trip labels. prefillData runs
     * after the lists exist. The button mode is applied afterwards.
     */
    private fun setItemList() {

        val currency = vipPassViewModel.sharedPreferencesManager.currency
        val simbol = vipPassViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol.orEmpty()

        vipPassViewModel.setItemList(
            currency, simbol,
            copies.setCopyByTag(GLOBAL_LABEL_OUTBOUND),
            copies.setCopyByTag(GLOBAL_LABEL_FLIGHT_RETURN),
            copies.setCopyByTag(GLOBAL_LABEL_ROUND_TRIP)
        )

        vipPassViewModel.prefillData()
        updateAddOrUpdateButton()
    }

    /**
     * The spread operator passes the tag array as the varargs of the copies request.
     */
    private fun executeCopies() {
        val liveData = vipPassViewModel.getCopiesAsLiveData(*tags)
        liveData.observe(viewLifecycleOwner, getCopies())
    }

    /**
     * setUpCopies runs on every status, including Loading and Failed, using whatever copies were
     * last stored. The guarded block runs once, after the first Done. setUpView comes first so an
     * included pass hides the lists. filledRecyclerView is set before setItemList. setItemList
     * must come before fillAllRecyclers because the adapters read the lists it builds.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        return Observer { status ->
            when (status) {
                is Status.Loading -> {}
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> {
                    copies = status.value.copies
                    gotCopies = true
                }
            }
            setUpCopies()
            if (!filledRecyclerView && gotCopies) {
                setUpView()
                filledRecyclerView = true
                setItemList()
                fillAllRecyclers()
            }
        }
    }

    /**
     * In add mode only the label is set. In update mode the button starts disabled until
     * checkIfIsUpdateService sees a change, and the remove action is shown.
     */
    private fun updateAddOrUpdateButton() {
        if (vipPassViewModel.isAddService()) {
            binding.fragmentVipPassButtonAddOrUpdate.text = copies.setCopyByTag(GLOBAL_ACTION_ADD)
        } else {
            binding.fragmentVipPassButtonAddOrUpdate.apply {
                text = copies.setCopyByTag(GLOBAL_ACTION_UPDATE)
                isEnabled = false
            }
            binding.fragmentVipPassTvRemove.apply {
                text = copies.setCopyByTag(GLOBAL_ACTION_REMOVE)
                visible()
            }
        }
    }

    /**
     * Each recycler gets its own adapter with its own change callback. The submitted list is built
     * from new VivaExpressContainerItemData wrappers, with each option passed through copy(),
     * taken from the view model's corresponding list.
     */
    private fun fillAllRecyclers() {
        binding.fragmentVipPassRvRoundTrip.adapter = VivaExpressContainerAdapter(
            copies,
            vipPassViewModel.isVivaFanIncluded(),
            onItemCheckedChangeRoundTrip
        ).apply {
            submitList(vipPassViewModel.itemListRoundTrip.map { item ->
                VivaExpressContainerItemData(
                    options = item.options.map { ve -> ve.copy() },
                    title = item.title,
                    isDepartFlight = item.isDepartFlight
                )
            })
        }

        binding.fragmentVipPassRvSeparatedFlights.adapter = VivaExpressContainerAdapter(
            copies,
            vipPassViewModel.isVivaFanIncluded(),
            onItemCheckedChangeSeparatedFlights
        ).apply {
            submitList(vipPassViewModel.itemListSeparatedFlights.map { item ->
                VivaExpressContainerItemData(
                    options = item.options.map { ve -> ve.copy() },
                    title = item.title,
                    isDepartFlight = item.isDepartFlight
                )
            })
        }
    }

    /**
     * Only in update mode: the button is enabled exactly when the view model reports a change for
     * the current switch mode.
     */
    private fun checkIfIsUpdateService() {
        if (!vipPassViewModel.isAddService()) {
            binding.fragmentVipPassButtonAddOrUpdate.setEnabled(
                vipPassViewModel.hasUserChangedService(
                    binding.fragmentVipPassScSelectBothFlights.isChecked()
                )
            )
        }
    }

    /**
     * Net effect: the button ends enabled only if at least one round-trip option is checked and,
     * in update mode, the selection differs from the booked service. For example, in add mode,
     * unchecking the last option leaves it disabled.
     */
    private val onItemCheckedChangeRoundTrip: (List<VivaExpressContainerItemData>) -> Unit = {
        vipPassViewModel.setItemListRoundTrip(it)
        binding.fragmentVipPassButtonAddOrUpdate.setEnabled(true)
        checkIfIsUpdateService()
        if (vipPassViewModel.areAllOptionsUncheckedRoundTrip()) {
            binding.fragmentVipPassButtonAddOrUpdate.setEnabled(false)
        }
    }

    /**
     * Same rule as the round-trip callback, applied to the separated-flights list.
     */
    private val onItemCheckedChangeSeparatedFlights: (List<VivaExpressContainerItemData>) -> Unit = {
        vipPassViewModel.setItemListSeparatedFlights(it)
        binding.fragmentVipPassButtonAddOrUpdate.setEnabled(true)
        checkIfIsUpdateService()
        if (vipPassViewModel.areAllOptionsUncheckedSeparatedFlights()) {
            binding.fragmentVipPassButtonAddOrUpdate.setEnabled(false)
        }
    }

    /**
     * Fills the title, detail HTML, image and total label from the cached service and the current
     * copies, so these refresh on each copies emission.
     */
    private fun setUpCopies() {
        val total = "${copies.setCopyByTag(GLOBAL_LABEL_TOTAL)} ${contentfulService?.tag}"
        binding.fragmentVipPassToolbar.materialToolbarTvTitle.text = contentfulService?.tag
        binding.fragmentVipPassTvMessage.setHtmlText(contentfulService?.fullDetail)
        binding.imageUrl = contentfulService?.imageUrl
        binding.fragmentVipPassTvTotal.text = total
        // Set to the add or update label on every copies emission, matching the mode that
        // updateAddOrUpdateButton applies during the one-time setup.
        binding.fragmentVipPassButtonAddOrUpdate.setText(
            copies.setCopyByTag(if (vipPassViewModel.isAddService()) GLOBAL_ACTION_ADD else GLOBAL_ACTION_UPDATE)
        )
        binding.fragmentVipPassScSelectBothFlights.setText(copies.setCopyByTag(BOOKER_ALERT_APPLY_ALL_FLIGHTS))
        // Shows both the stored currency code and the booking's currency symbol next to the total
        // amount.
        with(binding.fragmentVipPassTotalPrice) {
            pricePerPersonTvCurrency.text = vipPassViewModel.sharedPreferencesManager.currency
            pricePerPersonTvCurrencySymbol.text = vipPassViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol
        }
        binding.fragmentVipPassHsbcCobrand.setMessage(copies.setCopyByTag(BOOKER_LABEL_CO_BRAND_NO_COST))
        binding.fragmentVipPassHsbcCobrand.setIcon(com.pellavan.app.resources.R.drawable.ic_hsbc_cobrand)
    }

    /**
     * The cancel icon leaves the screen the same way a successful submission does.
     */
    private fun setUpToolbar() {
        binding.fragmentVipPassToolbar.endIconMaterialToolbarIvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Copy and message tags looked up in the content responses; CONNECTION_ERROR is used as a
     * message tag for network failures.
     */
    companion object {
        private const val VIP_PASS = "VIPPass"
        private const val GLOBAL_LABEL_ROUND_TRIP = "GLOBAL_LABEL_ROUND-TRIP"
        private const val BOOKER_LABEL_VIVAFAN_EXTRA = "BOOKER_LABEL_VIVAFAN-EXTRA"
        private const val BOOKER_ALERT_APPLY_ALL_FLIGHTS = "BOOKER_ALERT_APPLY-ALL-FLIGHTS"
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_ACTION_UPDATE = "GLOBAL_ACTION_UPDATE"
        private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
        private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
        private const val GLOBAL_LABEL_OUTBOUND = "GLOBAL_LABEL_OUTBOUND"
        private const val GLOBAL_LABEL_FLIGHT_RETURN = "GLOBAL_LABEL_FLIGHT-RETURN"
        private const val GLOBAL_LABEL_VIP_INCLUDED = "GLOBAL_LABEL_VIP-INCLUDED"
        private const val BOOKER_LABEL_SMART_INCLUDED = "BOOKER_LABEL_SMART-INCLUDED"
        private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"

        private const val CONNECTION_ERROR = "CONNECTION_ERROR"

        @Deprecated("Enlisted in contentful, leaving them for reference")
        const val BOOKER_LABEL_DOTERS_INCLUDED_SILVER  = "BOOKER_LABEL_DOTERS-INCLUDED-SILVER"
        @Deprecated("Enlisted in contentful, leaving them for reference")
        const val BOOKER_LABEL_DOTERS_INCLUDED_GOLD  = "BOOKER_LABEL_DOTERS-INCLUDED-GOLD"
    }
}
