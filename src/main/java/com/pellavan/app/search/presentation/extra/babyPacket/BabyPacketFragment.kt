/*
 * Shows the baby packet extra, lets the user choose it once for a round trip or per flight, and
 * adds, updates or removes it in the basket. onViewCreated registers observers and listeners and
 * then requests the copy texts. The first successful copies response triggers a one-time setup:
 * labels, view model item lists, and adapters for the two recyclers. Selection state lives in
 * BabyPacketViewModel, and the fragment reads it back to enable the add/update button. Add/remove
 * results arrive as a Status stream. Loading blocks the screen, Done sends analytics and goes
 * back, and Failed turns the failure into a message tag shown in a snackbar.
 */
package com.pellavan.app.search.presentation.extra.babyPacket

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
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.databinding.FragmentBabyPacketBinding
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

class BabyPacketFragment : BaseFragment() {

    /**
     * Inflated on first access and kept for the fragment's lifetime, so every call to onCreateView
     * returns the same root view.
     */
    private val binding: FragmentBabyPacketBinding by lazy {
        FragmentBabyPacketBinding.inflate(layoutInflater)
    }
    private val babyPacketViewModel: BabyPacketViewModel by viewModel()
    /**
     * Scoped to the activity. It supplies showCoBrandBanner for the banner and receives the
     * select-extras analytics.
     */
    private val extrasSharedViewModel: ExtrasSharedViewModel by activityViewModels()

    /**
     * Empty until a Done copies response arrives. Until then every setCopyByTag lookup runs
     * against an empty list.
     */
    private var copies: List<Copy> = listOf()
    /**
     * Guards the one-time setup in getCopies and tells setUpCopies whether it may still write the
     * Add label.
     */
    private var filledRecyclerView = false
    /**
     * Set only by a Done copies response and never reset, so a Failed response alone never opens
     * the one-time setup.
     */
    private var gotCopies = false

    /**
     * All copy tags are sent together in one getCopiesAsLiveData call, and the resulting copies
     * are also passed to both adapters.
     */
    private val tags by lazy {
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
            BOOKER_LABEL_CO_BRAND_NO_COST
        )
    }

    /**
     * Evaluated on first access, which happens in setUpCopies, and then cached. If
     * getServicesResponse is null at that moment, title, message and image get null for the rest
     * of the fragment's life.
     */
    private val contentfulService: ContentfulService? by lazy {
        babyPacketViewModel.getServicesResponse?.services?.getServiceByCode(BABY_PACKET)
    }


    /**
     * Callback from the round-trip adapter. Later steps override earlier ones: the button is
     * enabled, then in update mode set to hasUserChangedService, then disabled if nothing is
     * checked. For example, in update mode with one option checked but unchanged, the button ends
     * disabled.
     */
    private val onItemCheckedChangeRoundTrip: (List<VivaExpressContainerItemData>) -> Unit = {
        babyPacketViewModel.setItemListRoundTrip(it.toMutableList())
        binding.fragmentBabyPacketButtonAddOrUpdate.isEnabled = true
        checkIfIsUpdateService()
        with(babyPacketViewModel) {
            if (areAllOptionsUncheckedRoundTrip()) {
                binding.fragmentBabyPacketButtonAddOrUpdate.isEnabled = false
            }
        }
    }

    /**
     * Same sequence as the round-trip callback, but it stores and checks the per-flight list, so
     * the two modes keep separate selections in the view model.
     */
    private val onItemCheckedChangeSeparatedFlights: (List<VivaExpressContainerItemData>) -> Unit = {
        babyPacketViewModel.setItemListSeparatedFlights(it.toMutableList())
        binding.fragmentBabyPacketButtonAddOrUpdate.isEnabled = true
        checkIfIsUpdateService()
        with(babyPacketViewModel) {
            if (areAllOptionsUncheckedSeparatedFlights()) {
                binding.fragmentBabyPacketButtonAddOrUpdate.isEnabled = false
            }
        }
    }

    override fun getViewModel(): BaseViewModel = babyPacketViewModel

    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_EXTRAS_BABYPACKAGE

    override fun getClassName() = this.getSimpleName()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Copies are requested last. Their arrival runs the one-time setup, which relies on the
     * observers and button listeners already being registered here.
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
        babyPacketViewModel.setJourneyKeys()
    }

    /**
     * Runs once, from the one-time setup. VivaFan takes precedence over included-in-fare. In
     * either case the selection UI is swapped for the included row, and if neither applies the
     * selection UI stays as it is.
     */
    private fun setUpView() {
        with(binding) {
            // The banner shows only when the view model's includedWithHsbcCoBrand and the shared
            // showCoBrandBanner are both true.
            fragmentBabyPacketHsbcCobrand.root.isVisible(
                with(babyPacketViewModel) { includedWithHsbcCoBrand && extrasSharedViewModel.showCoBrandBanner }
            )
            fragmentBabyPacketTotalPrice.apply {
                pricePerPersonTvDiagonal.gone()
                pricePerPersonIvIcon.gone()
            }
            if (babyPacketViewModel.shouldShowIncludedWithVivaFan()) {
                hideView()
                fragmentBabyPacketIvIncludedIcon.setImageResource(R.drawable.ic_vivafan_blue)
                fragmentBabyPacketTvIncludedText.text =
                    copies.setCopyByTag(BOOKER_LABEL_VIVAFAN_EXTRA)
            } else if (babyPacketViewModel.shouldShowIncludedInFare()) {
                hideView()
                fragmentBabyPacketIvIncludedIcon.setImageResource(R.drawable.ic_check_with_green_circle)
                fragmentBabyPacketTvIncludedText.text =
                    copies.setCopyByTag(BOOKER_LABEL_SMART_INCLUDED)
            }
        }
    }

    /**
     * Replaces the whole selection area, both lists, the switch and the footer, with the single
     * included row.
     */
    private fun hideView() {
        with(binding) {
            fragmentBabyPacketLlIncluded.visible()
            fragmentBabyPacketRvRoundTrip.gone()
            fragmentBabyPacketRvSeparatedFlights.gone()
            fragmentBabyPacketScSelectBothFlights.gone()
            fragmentBabyPacketLlFooter.gone()
        }
    }

    private fun setUpActions() {
        with(binding) {
            // Switch on means one choice applies to both flights, so the round-trip list is shown;
            // off shows the per-flight list. The total is recalculated for the chosen mode. The
            // button needs at least one checked option in the visible list, and
            // checkIfIsUpdateService can then override that in update mode.
            fragmentBabyPacketScSelectBothFlights.setOnCheckedChangeListener { _, isChecked ->
                babyPacketViewModel.calculateTotalPrice(isChecked)
                if (isChecked) {
                    fragmentBabyPacketRvRoundTrip.visible()
                    fragmentBabyPacketRvSeparatedFlights.gone()
                    fragmentBabyPacketButtonAddOrUpdate.isEnabled =
                        !babyPacketViewModel.areAllOptionsUncheckedRoundTrip()
                } else {
                    fragmentBabyPacketRvRoundTrip.gone()
                    fragmentBabyPacketRvSeparatedFlights.visible()
                    fragmentBabyPacketButtonAddOrUpdate.isEnabled =
                        !babyPacketViewModel.areAllOptionsUncheckedSeparatedFlights()
                }
                checkIfIsUpdateService()
            }

            fragmentBabyPacketButtonAddOrUpdate.setOnClickListener {
                executeAddOrDeleteBabyPacketServiceInTheBasket(it)
            }

            fragmentBabyPacketTvRemove.setOnClickListener {
                executeAddOrDeleteBabyPacketServiceInTheBasket(it, true)
            }
        }
    }

    /**
     * The switch state tells the view model which item list to submit, and isRemove is true only
     * from the remove link. Each click starts a new observation tied to the view lifecycle.
     */
    private fun executeAddOrDeleteBabyPacketServiceInTheBasket(view: View, isRemove: Boolean = false) {
        babyPacketViewModel.addOrDeleteBabyPacketServiceInTheBasket(
            binding.fragmentBabyPacketScSelectBothFlights.isChecked,
            isRemove
        ).observe(viewLifecycleOwner, addOrDeleteBabyPacketServiceInTheBasket(view))
    }

    /**
     * Every emission first re-enables the clicked view and hides the progress. Loading then
     * disables the view and shows the progress again, so the view stays disabled only while a
     * request is loading.
     */
    private fun addOrDeleteBabyPacketServiceInTheBasket(view: View) = Observer<Status<Failure, UseCase.None>> {
        view.isEnabled = true
        ProgressWithBlocker.hideProgressDialog(this)
        when (it) {
            is Status.Loading -> {
                view.isEnabled = false
                ProgressWithBlocker.showProgressDialog(this)
            }
            is Status.Failed -> {
                handleFailuresFromAddOrDeleteBabyPacketServiceInTheBasket(it.failure)
            }
            is Status.Done -> {
                // Analytics are sent only when the view model reports newly added services, so a
                // pure removal closes the screen without an event.
                if (babyPacketViewModel.newServices.isEmpty().not()) {
                    extrasSharedViewModel.sendSelectExtrasAnalytics(babyPacketViewModel.newServices)
                }
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Network failures from the three use cases all use the CONNECTION_ERROR tag. Server failures
     * use their own message as the lookup tag. Any other failure shows its toString directly.
     */
    private fun handleFailuresFromAddOrDeleteBabyPacketServiceInTheBasket(failure: Failure) {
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
     * Resolves a message tag into text through a fresh messages request, then shows that text in a
     * snackbar.
     */
    private fun executeMessage(tag: String) {
        babyPacketViewModel.getMessagesAsLiveData(tag).observe(viewLifecycleOwner, getMessages(tag))
    }

    /**
     * If fetching the messages fails, the snackbar shows that failure's toString instead of the
     * looked-up text.
     */
    private fun getMessages(tag: String) =
        Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
            when (it) {
                is Status.Loading -> Unit
                is Status.Failed -> {
                    showSnackbar(it.failure.toString())
                }
                is Status.Done -> {
                    showSnackbar(it.value.messages.setMessageByTag(tag))
                }
            }
        }

    private fun addObservers() {
        babyPacketViewModel.apply {
            // The amount is formatted with the language locale mapped from the stored currency
            // setting.
            totalPrice.observe(viewLifecycleOwner) {
                binding.fragmentBabyPacketTotalPrice.pricePerPersonTvAmount.text =
                    it.toMoneyFormatWithCommaDecimalValidator(
                        CountryLocale.toLanguageLocale(sharedPreferencesManager.currency)
                    )
            }

            // Any value other than the two constants below leaves the switch and lists unchanged.
            optionToShow.observe(viewLifecycleOwner) {
                when (it) {
                    BabyPacketViewModel.SEPARATED_FLIGHTS -> {
                        binding.apply {
                            // The listener of a checkable view runs only when the state actually
                            // changes. If the switch is already off, this assignment does not
                            // recalculate the total.
                            fragmentBabyPacketScSelectBothFlights.isChecked = false
                            fragmentBabyPacketRvRoundTrip.gone()
                            fragmentBabyPacketRvSeparatedFlights.visible()
                        }
                    }

                    // A single trip also hides the switch, so only the per-flight list can be
                    // used.
                    BabyPacketViewModel.SINGLE_TRIP -> {
                        binding.apply {
                            fragmentBabyPacketScSelectBothFlights.isChecked = false
                            fragmentBabyPacketScSelectBothFlights.gone()
                            fragmentBabyPacketRvRoundTrip.gone()
                            fragmentBabyPacketRvSeparatedFlights.visible()
                        }
                    }
                }
            }
        }
    }

    /**
     * The currency symbol becomes empty when the booking response or its currency is missing.
     * prefillData runs after the lists are built, and updateAddOrUpdateButton then picks the label
     * from the prefilled state.
     */
    private fun setItemList() {
        babyPacketViewModel.setItemList(
            babyPacketViewModel.sharedPreferencesManager.currency,
            babyPacketViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol.orEmpty(),
            copies.setCopyByTag(GLOBAL_LABEL_OUTBOUND),
            copies.setCopyByTag(GLOBAL_LABEL_FLIGHT_RETURN),
            copies.setCopyByTag(GLOBAL_LABEL_ROUND_TRIP)
        )
        babyPacketViewModel.prefillData()
        updateAddOrUpdateButton()
    }

    private fun executeCopies() {
        babyPacketViewModel.getCopiesAsLiveData(*tags)
            .observe(viewLifecycleOwner, getCopies())
    }

    /**
     * setUpCopies runs on every emission, including Loading and Failed, using whatever copies are
     * held at that point. The one-time block runs on the first emission after a Done.
     */
    private fun getCopies() = Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        when (it) {
            is Status.Loading -> Unit
            is Status.Failed -> {
                showSnackbar(it.failure.toString())
            }
            is Status.Done -> {
                copies = it.value.copies
                gotCopies = true
            }
        }
        setUpCopies()
        if (!filledRecyclerView && gotCopies) {
            // Order matters here: setUpCopies has just written the Add label because
            // filledRecyclerView was still false. setItemList then calls updateAddOrUpdateButton,
            // which can replace that label with Update.
            setUpView()
            filledRecyclerView = true
            setItemList()
            fillAllRecyclers()
        }
    }

    /**
     * In update mode the button starts disabled and only enables once the user's selection differs
     * from the stored one, and the remove link is revealed.
     */
    private fun updateAddOrUpdateButton() {
        with(binding) {
            if (babyPacketViewModel.isAddService()) {
                fragmentBabyPacketButtonAddOrUpdate.text = copies.setCopyByTag(GLOBAL_ACTION_ADD)
            } else {
                fragmentBabyPacketButtonAddOrUpdate.text =
                    copies.setCopyByTag(GLOBAL_ACTION_UPDATE)
                fragmentBabyPacketButtonAddOrUpdate.isEnabled = false
                fragmentBabyPacketTvRemove.text = copies.setCopyByTag(GLOBAL_ACTION_REMOVE)
                fragmentBabyPacketTvRemove.visible()
            }
        }
    }

    /**
     * Each adapter gets lists rebuilt from the view model's lists, with every option passed
     * through copy(). Selections reach the view model only through the two callbacks.
     */
    private fun fillAllRecyclers() {
        with(binding) {
            fragmentBabyPacketRvRoundTrip.adapter = VivaExpressContainerAdapter(
                copies,
                babyPacketViewModel.isVivaFanIncluded(),
                onItemCheckedChangeRoundTrip
            ).apply {
                submitList(babyPacketViewModel.itemListRoundTrip.map {
                    VivaExpressContainerItemData(
                        it.options.map { option -> option.copy() }.toList(),
                        it.title,
                        it.isDepartFlight
                    )
                })
            }
            fragmentBabyPacketRvSeparatedFlights.adapter = VivaExpressContainerAdapter(
                copies,
                babyPacketViewModel.isVivaFanIncluded(),
                onItemCheckedChangeSeparatedFlights
            ).apply {
                submitList(babyPacketViewModel.itemListSeparatedFlights.map {
                    VivaExpressContainerItemData(
                        it.options.map { option -> option.copy() }.toList(),
                        it.title,
                        it.isDepartFlight
                    )
                })
            }
        }
    }

    /**
     * Only in update mode does this decide the button state, using the current switch mode. In add
     * mode it leaves the state as set by the caller.
     */
    private fun checkIfIsUpdateService() {
        if (!babyPacketViewModel.isAddService())
            binding.fragmentBabyPacketButtonAddOrUpdate.isEnabled =
                babyPacketViewModel.hasUserChangedService(binding.fragmentBabyPacketScSelectBothFlights.isChecked)
    }

    /**
     * Runs on every copies emission, so it can fill labels more than once. The fields set from
     * contentfulService repeat the same value because that value is cached.
     */
    private fun setUpCopies() {
        with(binding) {
            fragmentBabyPacketToolbar.materialToolbarTvTitle.text = contentfulService?.tag
            fragmentBabyPacketTvMessage.setHtmlText(contentfulService?.fullDetail)
            setImageUrl(contentfulService?.imageUrl)
            // For example, a total copy of "Total" and a service tag of "Baby Packet" give "Total
            // Baby Packet". A missing tag leaves a trailing space.
            fragmentBabyPacketTvTotal.text =
                "${copies.setCopyByTag(GLOBAL_LABEL_TOTAL)} ${contentfulService?.tag.orEmpty()}"
            // The label is set to Add only before the one-time setup; after it,
            // updateAddOrUpdateButton owns the label.
            if (!filledRecyclerView) fragmentBabyPacketButtonAddOrUpdate.text = copies.setCopyByTag(GLOBAL_ACTION_ADD)
            fragmentBabyPacketScSelectBothFlights.text =
                copies.setCopyByTag(BOOKER_ALERT_APPLY_ALL_FLIGHTS)
            fragmentBabyPacketTotalPrice.apply {
                // The stored currency code and the booking's currency symbol are shown side by
                // side in the total price view.
                pricePerPersonTvCurrency.text = babyPacketViewModel.sharedPreferencesManager.currency
                pricePerPersonTvCurrencySymbol.text =
                    babyPacketViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol
            }
            fragmentBabyPacketHsbcCobrand.setMessage(copies.setCopyByTag(BOOKER_LABEL_CO_BRAND_NO_COST))
            fragmentBabyPacketHsbcCobrand.setIcon(R.drawable.ic_hsbc_cobrand)
        }
    }

    private fun setUpToolbar() {
        with(binding.fragmentBabyPacketToolbar) {
            // The cancel icon leaves the screen through the same back path as a completed request,
            // without touching the basket.
            endIconMaterialToolbarIvCancel.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Used as a message tag, looked up through getMessagesAsLiveData, for all network
         * failures.
         */
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"

        /**
         * The service code used to find this extra among the services held by the view model.
         */
        private const val BABY_PACKET = "BabyPackage"

        /**
         * The following constants are copy tag keys, and they must match the tags in the copies
         * response for setCopyByTag to find their texts.
         */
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
    }
}
