/*
 * Drives the pet-in-cabin extra screen, where the user adds, updates or removes the service for
 * each flight of a booking. On view creation it registers view-model observers and then asks the
 * view model for copies and messages by tag. The first successful copies result triggers a
 * one-time setup: the view is configured, the item lists are built and both recyclers (round trip
 * and separated flights) are filled. The switch picks which recycler is shown and recomputes the
 * total. The add/update/remove actions run a view-model request that shows a blocking progress
 * while loading, goes back on success and turns failures into snackbars.
 */
package com.pellavan.app.search.presentation.extra.petInCabin

import com.pellavan.app.search.presentation.common.localExtensions.setIcon
import com.pellavan.app.search.presentation.common.localExtensions.setMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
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
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.simpleName
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.featurePool.components.genericAlert.GenericAlertConfiguration
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.databinding.FragmentPetInCabinBinding
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.analytics.sendSelectExtrasAnalytics
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.VivaExpressContainerAdapter
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressContainerItemData
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PetInCabinFragment : BaseFragment() {

    /**
     * Built lazily from the fragment's layoutInflater and kept for the fragment's lifetime, so
     * every onCreateView returns this same root view.
     */
    private val binding: FragmentPetInCabinBinding by lazy {
        FragmentPetInCabinBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Koin view model scoped to this fragment; it holds the item lists, prices, booking and
     * service responses that the methods below read.
     */
    private val petInCabinViewModel: PetInCabinViewModel by viewModel()

    /**
     * Scoped to the activity, so it is shared with the screens around this one; it supplies the
     * co-brand banner flag and sends the analytics after a successful change.
     */
    private val extrasSharedViewModel: ExtrasSharedViewModel by activityViewModels()

    /**
     * Guards the one-time setup in getCopies so that setUpView, setItemList and fillAllRecyclers
     * run at most once even if the copies LiveData emits again. setUpCopies also reads it to
     * decide who owns the button label.
     */
    private var filledRecyclerView = false

    /**
     * Set only on a Done status, so Loading or Failed emissions never start the one-time setup.
     */
    private var gotCopies = false

    override fun getViewModel(): BaseViewModel = petInCabinViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKING_EXTRAS_PET_CABIN

    override fun getClassName(): String = simpleName

    /**
     * Empty until the first Done from getCopies. setUpCopies still runs on Loading and Failed, and
     * then it reads labels from this empty list.
     */
    private var copies: List<Copy> = listOf()

    /**
     * Spread into a single getCopiesAsLiveData call in executeCopies, so every label this screen
     * reads must be listed here to be fetched.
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
            BOOKER_LABEL_SERVICE_NO_AVAILABLE,
            APP_LABEL_PET_SERVICE_UNAVAILABLE,
            BOOKER_LABEL_CO_BRAND_NO_COST
        )
    }

    private var messages: List<Message> = listOf()

    /**
     * PET_IN_CABIN_MESSAGE fills the alert text, and CONNECTION_ERROR is shown for network
     * failures in handleFailuresFromAddOrDeletePetInCabinServiceInTheBasket.
     */
    private val messagesTags: Array<String> by lazy {
        arrayOf(
            PET_IN_CABIN_MESSAGE,
            CONNECTION_ERROR
        )
    }

    /**
     * Looked up by service code in the view model's services response. It is null when the
     * response, its list or a matching entry is absent. Because it is lazy, the value found on the
     * first read in setUpCopies is kept for the rest of the fragment's life.
     */
    private val contentfulService: ContentfulService? by lazy {
        petInCabinViewModel.getServicesResponse?.services?.getServiceByCode(PET_IN_CABIN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first call to binding here is what triggers the lazy inflation.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before any request starts, so totalPrice and optionToShow
        // emissions always find the views bound. Copies and messages are requested last, after the
        // listeners are in place.
        addObservers()
        setJourneyKeys()
        setUpToolbar()
        setUpActions()
        executeCopies()
        executeMessages()
    }

    private fun setJourneyKeys() {
        petInCabinViewModel.setJourneyKeys()
    }

    /**
     * Callback for the round-trip adapter. It saves the adapter's list in the view model and
     * enables the button. In update mode checkIfIsUpdateService may then disable it. Because the
     * all-unchecked test runs last, it always wins: with nothing checked the button ends up
     * disabled.
     */
    private val onItemCheckedChangeRoundTrip: (List<VivaExpressContainerItemData>) -> Unit =
        { containerItemDataRoundTrip ->
            petInCabinViewModel.setItemListRoundTrip(containerItemDataRoundTrip.toMutableList())
            binding.fragmentPetInCabinButtonAddOrUpdate.isEnabled = true
            checkIfIsUpdateService()
            if (petInCabinViewModel.areAllOptionsUncheckedRoundTrip()) {
                binding.fragmentPetInCabinButtonAddOrUpdate.isEnabled = false
            }
        }

    /**
     * Same flow as the round-trip callback, but for the separated-flights list and its own
     * all-unchecked test.
     */
    private val onItemCheckedChangeSeparatedFlights: (List<VivaExpressContainerItemData>) -> Unit =
        { containerItemDataSeparatedFlights ->
            petInCabinViewModel.setItemListSeparatedFlights(containerItemDataSeparatedFlights.toMutableList())
            binding.fragmentPetInCabinButtonAddOrUpdate.isEnabled = true
            checkIfIsUpdateService()
            if (petInCabinViewModel.areAllOptionsUncheckedSeparatedFlights()) {
                binding.fragmentPetInCabinButtonAddOrUpdate.isEnabled = false
            }
        }

    /**
     * Runs once from getCopies, after copies exist, because the included-text labels come from
     * copies. The co-brand banner shows only when both the view-model flag and the shared flag are
     * true. The VivaFan inclusion is checked before the included-in-fare case, so when both hold,
     * the VivaFan icon and text are used.
     */
    private fun setUpView() = with(binding) {
        fragmentPetInCabinHsbcCobrand.root.isVisible(
            petInCabinViewModel.includedWithHsbcCoBrand && extrasSharedViewModel.showCoBrandBanner
        )
        fragmentPetInCabinTotalPrice.apply {
            pricePerPersonTvDiagonal.gone()
            pricePerPersonIvIcon.gone()
        }
        if (petInCabinViewModel.shouldShowIncludedWithVivaFan()) {
            hideView()
            fragmentPetInCabinIvIncludedIcon.setImageResource(R.drawable.ic_vivafan_blue)
            fragmentPetInCabinTvIncludedText.setText(
                copies.setCopyByTag(
                    BOOKER_LABEL_VIVAFAN_EXTRA
                )
            )
        } else if (petInCabinViewModel.shouldShowIncludedInFare()) {
            hideView()
            fragmentPetInCabinIvIncludedIcon.setImageResource(R.drawable.ic_check_with_green_circle)
            fragmentPetInCabinTvIncludedText.setText(
                copies.setCopyByTag(
                    BOOKER_LABEL_SMART_INCLUDED
                )
            )
        }
        setUpTotalPrice()
        // The alert is styled with a text size of 10 and the alabaster colour. Its text is set
        // separately by setUpMessages.
        with(GenericAlertConfiguration) {
            binding.fragmentPetInCabinAlert.setUpAlert(
                COMMON_TEXT_SIZE_10,
                R.color.alabaster_500
            )
        }
    }

    /**
     * Used when the service is already included. It shows the included row and hides both
     * recyclers, the switch and the footer, so the user cannot select options or submit.
     */
    private fun hideView() = with(binding) {
        fragmentPetInCabinLlIncluded.visible()
        fragmentPetInCabinRvRoundTrip.gone()
        fragmentPetInCabinRvSeparatedFlights.gone()
        fragmentPetInCabinScSelectBothFlights.gone()
        fragmentPetInCabinLlFooter.gone()
    }

    private fun setUpTotalPrice() = binding.fragmentPetInCabinTotalPrice.apply {
        pricePerPersonTvDiagonal.gone()
        pricePerPersonIvIcon.gone()
    }

    private fun executeMessages() {
        lifecycleScope.launch {
            // The spread operator passes the tag array as varargs; the result is observed on the
            // view lifecycle, so it stops when the view is destroyed.
            petInCabinViewModel.getMessagesAsLiveData(*messagesTags)
                .observe(viewLifecycleOwner, getMessages())
        }
    }

    /**
     * Whatever the status, setUpMessages runs afterwards, so the alert text is written from the
     * current messages list even on Loading or Failed, when that list is still empty or unchanged.
     */
    private fun getMessages(): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer {
            when (it) {
                is Status.Loading -> Unit
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Done -> messages = it.value.messages
            }
            setUpMessages()
        }
    }

    private fun setUpMessages() {
        binding.fragmentPetInCabinAlert.genericAlertTvText
            .setText(messages.setMessageByTag(PET_IN_CABIN_MESSAGE))
    }

    /**
     * On toggle, the total is first recalculated for the chosen mode. Then the matching recycler
     * is shown and the button is enabled only if that mode has a checked option. Finally
     * checkIfIsUpdateService may override that in update mode. Setting isChecked to false from the
     * optionToShow observer fires this listener only when the switch was on, since CompoundButton
     * reports changes only.
     */
    private fun setUpActions() {
        with(binding) {
            fragmentPetInCabinScSelectBothFlights.setOnCheckedChangeListener { _, isChecked ->
                petInCabinViewModel.calculateTotalPrice(isChecked)
                if (isChecked) {
                    fragmentPetInCabinRvRoundTrip.visible()
                    fragmentPetInCabinRvSeparatedFlights.gone()
                    binding.fragmentPetInCabinButtonAddOrUpdate.isEnabled =
                        !petInCabinViewModel.areAllOptionsUncheckedRoundTrip()
                } else {
                    fragmentPetInCabinRvRoundTrip.gone()
                    fragmentPetInCabinRvSeparatedFlights.visible()
                    binding.fragmentPetInCabinButtonAddOrUpdate.isEnabled =
                        !petInCabinViewModel.areAllOptionsUncheckedSeparatedFlights()
                }
                checkIfIsUpdateService()
            }
            // Add/update and remove share one path. The switch state at click time tells the view
            // model whether to use the round-trip or the separated-flights selection.
            fragmentPetInCabinButtonAddOrUpdate.setOnClickListener { view ->
                executeAddOrDeletePetInCabinServiceInTheBasket(view)
            }
            fragmentPetInCabinTvRemove.setOnClickListener { view ->
                executeAddOrDeletePetInCabinServiceInTheBasket(
                    view,
                    isRemove = true
                )
            }
        }
    }

    /**
     * Each call gets a fresh LiveData from the view model and attaches a new observer to it. The
     * clicked view is passed along so it can be disabled while the request loads.
     */
    private fun executeAddOrDeletePetInCabinServiceInTheBasket(
        view: View,
        isRemove: Boolean = false
    ) {
        petInCabinViewModel.addOrDeletePetInCabinServiceInTheBasket(
            binding.fragmentPetInCabinScSelectBothFlights.isChecked,
            isRemove
        ).observe(viewLifecycleOwner, addOrDeletePetInCabinServiceInTheBasket(view))
    }

    /**
     * Every status first re-enables the view and hides the progress. Loading then disables it and
     * shows the progress again, so the blocker stays visible only while Loading is the latest
     * status. On Done, analytics are sent only when the view model reports new services, and then
     * the screen closes.
     */
    private fun addOrDeletePetInCabinServiceInTheBasket(view: View): Observer<Status<Failure, UseCase.None>> {
        return Observer { status ->
            view.isEnabled = true
            ProgressWithBlocker.hideProgressDialog(this@PetInCabinFragment)
            when (status) {
                is Status.Loading -> {
                    view.isEnabled = false
                    ProgressWithBlocker.showProgressDialog(this@PetInCabinFragment)
                }
                is Status.Failed -> handleFailuresFromAddOrDeletePetInCabinServiceInTheBasket(status.failure)
                is Status.Done -> {
                    if (petInCabinViewModel.newServices.isNotEmpty()) {
                        extrasSharedViewModel.sendSelectExtrasAnalytics(
                            petInCabinViewModel.newServices
                        )
                    }
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Network failures from the change-services, basket and booking-by-basket use cases all show
     * the preloaded CONNECTION_ERROR message. Server failures use their message field as a message
     * tag and fetch it. Any other failure shows its toString.
     */
    private fun handleFailuresFromAddOrDeletePetInCabinServiceInTheBasket(failure: Failure) {
        when (failure) {
            is ChangeServicesFailure.NetworkConnectionFailure -> {
                showSnackbar(messages.setMessageByTag(CONNECTION_ERROR))
            }
            is GetBasketFailure.NetworkConnectionFailure -> {
                showSnackbar(messages.setMessageByTag(CONNECTION_ERROR))
            }
            is GetBookingByBasketIdFailure.NetworkConnectionFailure -> {
                showSnackbar(messages.setMessageByTag(CONNECTION_ERROR))
            }
            is ChangeServicesFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is GetBasketFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is GetBookingByBasketIdFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * Requests one message by the tag carried in a server failure. The result goes to the
     * tag-aware observer below, not into the messages field.
     */
    private fun executeMessage(tag: String) {
        petInCabinViewModel.getMessagesAsLiveData(tag).observe(
            viewLifecycleOwner,
            getMessages(tag)
        )
    }

    /**
     * Unlike the no-argument getMessages, this overload leaves messages and the alert untouched. A
     * Done status only shows the message matching the given tag in a snackbar.
     */
    private fun getMessages(tag: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer {
            when (it) {
                is Status.Loading -> Unit
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Done -> showSnackbar(it.value.messages.setMessageByTag(tag))
            }
        }
    }

    /**
     * The total is formatted with a locale derived from the saved currency code. For optionToShow,
     * the separated-flights case unchecks the switch and shows the separated recycler. The
     * single-trip case does the same and also hides the switch. Any other value leaves the views
     * as they are, since the when has no else branch.
     */
    private fun addObservers() = with(petInCabinViewModel) {
        totalPrice.observe(viewLifecycleOwner) {
            binding.fragmentPetInCabinTotalPrice.pricePerPersonTvAmount.text =
                it.toMoneyFormatWithCommaDecimalValidator(
                    CountryLocale.toLanguageLocale(
                        sharedPreferencesManager.currency
                    )
                )
        }
        optionToShow.observe(viewLifecycleOwner) { option ->
            with(binding) {
                // Option 2 also hides the switch that applies the service to both flights
                when (option) {
                    PetInCabinViewModel.SEPARATED_FLIGHTS -> {
                        fragmentPetInCabinScSelectBothFlights.isChecked = false
                        fragmentPetInCabinRvRoundTrip.gone()
                        fragmentPetInCabinRvSeparatedFlights.visible()
                    }
                    PetInCabinViewModel.SINGLE_TRIP -> {
                        with(fragmentPetInCabinScSelectBothFlights) {
                            isChecked = false
                            gone()
                        }
                        fragmentPetInCabinRvRoundTrip.gone()
                        fragmentPetInCabinRvSeparatedFlights.visible()
                    }
                }
            }
        }
    }

    private fun setItemList() {
        // The currency code comes from shared preferences. The symbol comes from the booking
        // response and falls back to an empty string when any part of that chain is null.
        val currency = petInCabinViewModel.sharedPreferencesManager.currency
        val currencySymbol =
            petInCabinViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol ?: ""
        with(petInCabinViewModel) {
            setItemList(
                currency,
                currencySymbol,
                copies.setCopyByTag(GLOBAL_LABEL_OUTBOUND),
                copies.setCopyByTag(GLOBAL_LABEL_FLIGHT_RETURN),
                copies.setCopyByTag(GLOBAL_LABEL_ROUND_TRIP),
                copies.setCopyByTag(BOOKER_LABEL_SERVICE_NO_AVAILABLE)
            )
            // These run only after setItemList has built the lists. updateAddOrUpdateButton comes
            // last, so the add-or-update label reflects the view model's state after prefill and
            // connection-flight validation.
            prefillData()
            validateConnectionFlights()
            updateAddOrUpdateButton()
        }
    }

    private fun executeCopies() {
        // Unlike executeMessages, this call observes directly without launching a coroutine.
        petInCabinViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
    }

    /**
     * setUpCopies refreshes labels on every status. The one-time block runs on the first emission
     * after a Done, while the flag is false. The flag is set before setItemList, so later
     * setUpCopies calls no longer overwrite the label that updateAddOrUpdateButton sets. A Failed
     * status arriving after a Done leaves gotCopies true and does not repeat the setup.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        return Observer {
            when (it) {
                is Status.Loading -> Unit
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Done -> {
                    copies = it.value.copies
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
     * In add mode only the label changes. In update mode the button reads update and starts
     * disabled until checkIfIsUpdateService sees a change, and the remove link is shown.
     */
    private fun updateAddOrUpdateButton() {
        with(binding) {
            if (petInCabinViewModel.isAddService()) {
                fragmentPetInCabinButtonAddOrUpdate.setText(
                    copies.setCopyByTag(
                        GLOBAL_ACTION_ADD
                    )
                )
            } else {
                fragmentPetInCabinButtonAddOrUpdate.apply {
                    setText(copies.setCopyByTag(GLOBAL_ACTION_UPDATE))
                    isEnabled = false
                }
                fragmentPetInCabinTvRemove.apply {
                    setText(copies.setCopyByTag(GLOBAL_ACTION_REMOVE))
                    visible()
                }
            }
        }
    }

    /**
     * Each adapter gets the copies, the VivaFan flag and its mode's callback. It receives newly
     * built container objects made from the view model's lists, with every option passed through
     * copy(). The round-trip list is destructured into options, title and depart flag. The
     * separated list also carries the alert text.
     */
    private fun fillAllRecyclers() = with(binding) {
        fragmentPetInCabinRvRoundTrip.adapter = VivaExpressContainerAdapter(
            copies,
            petInCabinViewModel.isVivaFanIncluded(),
            onItemCheckedChangeRoundTrip
        ).also { containerAdapter ->
            containerAdapter.submitList(
                petInCabinViewModel.itemListRoundTrip.map { (items, title, isDepartFlight) ->
                    VivaExpressContainerItemData(
                        items.map { item -> item.copy() },
                        title,
                        isDepartFlight
                    )
                }
            )
        }
        fragmentPetInCabinRvSeparatedFlights.adapter = VivaExpressContainerAdapter(
            copies,
            petInCabinViewModel.isVivaFanIncluded(),
            onItemCheckedChangeSeparatedFlights
        ).also { containerAdapter ->
            containerAdapter.submitList(
                petInCabinViewModel.itemListSeparatedFlights.map {
                    VivaExpressContainerItemData(
                        it.options.map { item -> item.copy() },
                        it.title,
                        it.isDepartFlight,
                        it.alertText?.copy()
                    )
                }
            )
        }
    }

    /**
     * Acts only in update mode, where the button is enabled just when hasUserChangedService
     * reports a difference for the current switch mode. In add mode the caller's enabled state is
     * kept.
     */
    private fun checkIfIsUpdateService() {
        if (!petInCabinViewModel.isAddService()) {
            binding.fragmentPetInCabinButtonAddOrUpdate.isEnabled =
                petInCabinViewModel.hasUserChangedService(binding.fragmentPetInCabinScSelectBothFlights.isChecked)
        }
    }

    private fun setUpCopies() = with(binding) {
        // The label is the total copy followed by a space and the service tag; for example, a copy
        // "Total" and a tag "Pet" give "Total Pet".
        val total = copies.setCopyByTag(GLOBAL_LABEL_TOTAL) + " ${contentfulService?.tag}"
        fragmentPetInCabinToolbar.materialToolbarTvTitle.text = contentfulService?.tag
        fragmentPetInCabinTvMessage.setHtmlText(contentfulService?.fullDetail)
        setImageUrl(contentfulService?.imageUrl)
        fragmentPetInCabinTvTotal.text = total
        // setUpCopies runs on every copies status; the add label is set only before the first
        // setup, after which updateAddOrUpdateButton owns the button text.
        if (!filledRecyclerView) {
            fragmentPetInCabinButtonAddOrUpdate.setText(copies.setCopyByTag(GLOBAL_ACTION_ADD))
        }
        fragmentPetInCabinScSelectBothFlights.text =
            copies.setCopyByTag(BOOKER_ALERT_APPLY_ALL_FLIGHTS)
        fragmentPetInCabinTotalPrice.apply {
            // The currency code comes from preferences, while the symbol is read from the booking
            // response and may be null here, unlike the empty-string fallback in setItemList.
            pricePerPersonTvCurrency.text = petInCabinViewModel.sharedPreferencesManager.currency
            pricePerPersonTvCurrencySymbol.text =
                petInCabinViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol
        }
        fragmentPetInCabinHsbcCobrand.apply {
            setMessage(copies.setCopyByTag(BOOKER_LABEL_CO_BRAND_NO_COST))
            setIcon(R.drawable.ic_hsbc_cobrand)
        }
    }

    /**
     * The cancel icon closes the screen the same way a successful change does, through the
     * activity's back handling.
     */
    private fun setUpToolbar() = with(binding) {
        fragmentPetInCabinToolbar.endIconMaterialToolbarIvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * PET_IN_CABIN is the service code used to find contentfulService, and PET_IN_CABIN_MESSAGE is
     * the message tag for the alert; they hold the same text but have separate roles. The
     * remaining strings are copy or message tags passed to the view model.
     */
    companion object {
        private const val PET_IN_CABIN = "PetInCabin"
        private const val PET_IN_CABIN_MESSAGE = "PetInCabin"
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
        private const val GLOBAL_LABEL_ROUND_TRIP = "GLOBAL_LABEL_ROUND-TRIP"
        private const val BOOKER_LABEL_VIVAFAN_EXTRA = "BOOKER_LABEL_VIVAFAN-EXTRA"
        private const val BOOKER_ALERT_APPLY_ALL_FLIGHTS = "BOOKER_ALERT_APPLY-ALL-FLIGHTS"
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_ACTION_UPDATE = "GLOBAL_ACTION_UPDATE"
        private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
        private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
        private const val GLOBAL_LABEL_OUTBOUND = "GLOBAL_LABEL_OUTBOUND"
        private const val GLOBAL_LABEL_FLIGHT_RETURN = "GLOBAL_LABEL_FLIGHT-RETURN"
        private const val BOOKER_LABEL_SERVICE_NO_AVAILABLE = "BOOKER_LABEL_SERVICE-NO-AVAILABLE"
        private const val APP_LABEL_PET_SERVICE_UNAVAILABLE = "APP_LABEL_PET-SERVICE-UNAVAILABLE"
        /**
         * Text size handed to setUpAlert when styling the alert in setUpView.
         */
        private const val COMMON_TEXT_SIZE_10 = 10f
        private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"
        private const val GLOBAL_LABEL_VIP_INCLUDED = "GLOBAL_LABEL_VIP-INCLUDED"
        private const val BOOKER_LABEL_SMART_INCLUDED = "BOOKER_LABEL_SMART-INCLUDED"
    }
}
