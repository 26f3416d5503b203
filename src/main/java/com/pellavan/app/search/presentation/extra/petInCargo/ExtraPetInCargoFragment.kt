/*
 * Shows the pet-in-cargo extra for a booking, lets the user pick a quantity per passenger on each
 * journey, shows the running total, and adds, updates or removes the service in the basket. When
 * the view is created, the fragment wires the toolbar, starts the copy request and fills the
 * content that needs no copy. Texts, buttons, lists and listeners are set up only after the copies
 * arrive. The ViewModel's journeysWithQuantity is the shared state: the row-click lambda writes
 * it, and the adapters, the switch handler and the Add call read it. Each basket call returns
 * LiveData with one observer, which toggles a blocking progress dialog, turns failures into
 * message lookups, and on success sends analytics and navigates back.
 */
package com.pellavan.app.search.presentation.extra.petInCargo

import com.pellavan.app.search.presentation.common.localExtensions.setIcon
import com.pellavan.app.search.presentation.common.localExtensions.setMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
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
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.databinding.FragmentExtraPetInCargoBinding
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.analytics.sendSelectExtrasAnalytics
import com.pellavan.app.search.presentation.extra.models.JourneyWithQuantity
import com.pellavan.app.search.presentation.extra.quantityPerPassengerAdapter.QuantityPerPassengerAdapter
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

class ExtraPetInCargoFragment : BaseFragment() {

    /**
     * Hands BaseFragment this screen's own ViewModel; the activity-scoped shared ViewModel is not
     * returned here.
     */
    override fun getViewModel(): BaseViewModel = extraPetInCargoViewModel

    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_EXTRAS_PET_CARGO

    override fun getClassName() = getSimpleName()

    /**
     * Inflated once per fragment instance on first access, so onCreateView returns this same root
     * every time it is called.
     */
    private val binding by lazy { FragmentExtraPetInCargoBinding.inflate(layoutInflater) }

    /**
     * Fragment-scoped ViewModel from Koin that holds the journeys, basket services, prices and
     * basket calls this screen reads.
     */
    private val extraPetInCargoViewModel by viewModel<ExtraPetInCargoViewModel>()

    /**
     * Activity-scoped, so it is shared with the activity's other screens; here it is only read for
     * the co-brand banner flag and used to send selection analytics.
     */
    private val extrasSharedViewModel by activityViewModels<ExtrasSharedViewModel>()

    /**
     * Called on every quantity change in either list. A null list is ignored. With more than one
     * journey and the switch shown and on, only the first journey is priced, with the apply-to-all
     * flag set, as Add reads it. Otherwise every journey is priced as selected.
     */
    private val journeysWithQuantityRowClick: (List<JourneyWithQuantity>?) -> Unit = { journeysWithQuantity ->
        if (journeysWithQuantity != null) {
            when {
                journeysWithQuantity.size > 1 -> {
                    if (binding.fragmentExtraPetInCargoSwitch.visibility == View.VISIBLE && binding.fragmentExtraPetInCargoSwitch.isChecked) {
                        binding
                            .fragmentExtraPetInCargoTvTotal
                            .setText(extraPetInCargoViewModel.totalAmount(journeysWithQuantity.take(1), true))
                    } else {
                        binding
                            .fragmentExtraPetInCargoTvTotal
                            .setText(extraPetInCargoViewModel.totalAmount(journeysWithQuantity, false))
                    }
                }
                else -> binding
                    .fragmentExtraPetInCargoTvTotal
                    .setText(extraPetInCargoViewModel.totalAmount(journeysWithQuantity, false))
            }

            // Writes the list back to the ViewModel so the switch handler and the Add or Update
            // call price and send the latest quantities.
            extraPetInCargoViewModel.journeysWithQuantity = journeysWithQuantity
            // Enabled when the basket already holds the service, so an update can be sent even
            // with every quantity at 0, or when quantityNumber is above 0; for a new selection
            // with all rows at 0, the button stays disabled.
            binding.fragmentExtraPetInCargoBtn.isEnabled =
                extraPetInCargoViewModel.petInCargoServicesInBasket.isNullOrEmpty().not()
                        || extraPetInCargoViewModel.quantityNumber > 0
        }
    }

    /**
     * Built lazily on first use in setUpRecyclers, so it captures the ViewModel's journeys as they
     * are at that moment; passengers come from the first journey, or null when there is no
     * journey.
     */
    private val quantityPerPassengerFirstJourneyAdapter by lazy {
        QuantityPerPassengerAdapter(
            passengersWithQuantity = extraPetInCargoViewModel.journeysWithQuantity?.firstOrNull()?.passengersWithQuantity,
            journeysWithQuantity = extraPetInCargoViewModel.journeysWithQuantity,
            onJourneyWithQuantityRowClick = journeysWithQuantityRowClick
        )
    }

    /**
     * Same as the first adapter but fed from the last journey; with a single journey, both
     * adapters get the same passengers.
     */
    private val quantityPerPassengerLastJourneyAdapter by lazy {
        QuantityPerPassengerAdapter(
            passengersWithQuantity = extraPetInCargoViewModel.journeysWithQuantity?.lastOrNull()?.passengersWithQuantity,
            journeysWithQuantity = extraPetInCargoViewModel.journeysWithQuantity,
            onJourneyWithQuantityRowClick = journeysWithQuantityRowClick
        )
    }

    /**
     * Copy tags sent together in one request; the setup methods later look texts up in the result
     * by these same keys.
     */
    private val tags: Array<String> by lazy {
        arrayOf(
            APP_LABEL_PRICE,
            GLOBAL_LABEL_OUTBOUND,
            GLOBAL_LABEL_FLIGHT_RETURN,
            GLOBAL_LABEL_ROUND_TRIP,
            BOOKING_LABEL_CONNECTING_SERVICE_UNAVAILABLE,
            BOOKER_ALERT_APPLY_ALL_FLIGHTS,
            GLOBAL_LABEL_TOTAL,
            GLOBAL_ACTION_ADD,
            GLOBAL_ACTION_UPDATE,
            GLOBAL_ACTION_REMOVE,
            BOOKER_LABEL_CO_BRAND_NO_COST
        )
    }

    /**
     * Stays empty until the copy request succeeds, which is why everything that reads it runs from
     * the Done branch.
     */
    private var copies = listOf<Copy>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.root

    /**
     * setUpView needs no copies, so it runs while the copy request is still pending; the rest of
     * the setup waits for the observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        executeCopies()
        setUpView()
    }

    private fun setUpToolbar() {
        // The cancel icon behaves exactly like the system back action.
        binding.fragmentExtraPetInCargoToolbar.endIconMaterialToolbarIvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun executeCopies() {
        // The tags are spread as varargs, and the observer is bound to the view lifecycle so it is
        // dropped with the view.
        extraPetInCargoViewModel
            .getCopiesAsLiveData(*tags)
            .observe(viewLifecycleOwner, getCopies())
    }

    private fun getCopies() =
        Observer<Status<GetCopiesFailure, GetCopiesResponse>> { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> {
                    copies = status.value.copies
                    // Order matters: setUpCopies labels the button Add, setUpButtons may relabel
                    // it Update, and setUpRecyclers may show the switch before setUpActions
                    // attaches its listener, so that setup fires no toggle.
                    setUpCopies()
                    setUpButtons()
                    setUpRecyclers()
                    setUpActions()
                }
            }
        }

    private fun setUpCopies() {
        binding.fragmentExtraPetInCargoTvPriceForPet.setText(copies.setCopyByTag(APP_LABEL_PRICE))
        binding.fragmentExtraPetInCargoTvTitleLastJourney.setText(copies.setCopyByTag(GLOBAL_LABEL_FLIGHT_RETURN))
        binding.fragmentExtraPetInCargoSwitch.setText(copies.setCopyByTag(BOOKER_ALERT_APPLY_ALL_FLIGHTS))
        binding.fragmentExtraPetInCargoTvLabelTotal.setText(copies.setCopyByTag(GLOBAL_LABEL_TOTAL))
        binding.fragmentExtraPetInCargoBtn.setText(copies.setCopyByTag(GLOBAL_ACTION_ADD))
        binding.fragmentExtraPetInCargoBtnQuit.setText(copies.setCopyByTag(GLOBAL_ACTION_REMOVE))
        // The co-brand banner gets its text and icon here, but its visibility is decided in
        // setUpView.
        binding.fragmentExtraPetInCargoHsbcCobrand.setMessage(copies.setCopyByTag(BOOKER_LABEL_CO_BRAND_NO_COST))
        binding.fragmentExtraPetInCargoHsbcCobrand.setIcon(R.drawable.ic_hsbc_cobrand)
    }

    private fun setUpButtons() {
        // Update mode when the basket already holds pet-in-cargo services: the switch is hidden,
        // the button reads Update and starts disabled until a row changes, and Remove is shown.
        if (extraPetInCargoViewModel.petInCargoServicesInBasket.isNullOrEmpty().not()) {
            binding.fragmentExtraPetInCargoSwitch.gone()
            binding.fragmentExtraPetInCargoBtn.setText(copies.setCopyByTag(GLOBAL_ACTION_UPDATE))
            binding.fragmentExtraPetInCargoBtn.isEnabled = false
            binding.fragmentExtraPetInCargoBtnQuit.visible()
        }
    }

    private fun setUpRecyclers() {
        // Journey count comes from the booking and falls back to 1 when the response or its
        // journeys are missing, so that case is laid out as a single journey.
        val journeyNumber = extraPetInCargoViewModel.getBookingByBasketIdResponse?.data?.journeys?.size ?: 1
        val journeysWithQuantity = extraPetInCargoViewModel.journeysWithQuantity

        //FirstJourneyPassengers
        val firstJourney = extraPetInCargoViewModel.petInCargoService?.options?.filter {
            it.journeyKey == journeysWithQuantity?.firstOrNull()?.key
        }

        // Both adapters are attached even for one journey; the last-journey list only gets data
        // when journeyNumber is above 1.
        binding.fragmentExtraPetInCargoRvFirstJourneyPassengers.adapter =
            quantityPerPassengerFirstJourneyAdapter
        binding.fragmentExtraPetInCargoRvLastJourneyPassengers.adapter =
            quantityPerPassengerLastJourneyAdapter

        quantityPerPassengerFirstJourneyAdapter.submitList(firstJourney)

        // Example with 2 journeys and an empty basket: the switch is shown, the title reads round
        // trip, and the total prices only the first journey with apply-to-all true. With services
        // already in the basket, the return section is shown and every journey is priced.
        if (journeyNumber > 1) {
            val lastJourney = extraPetInCargoViewModel.petInCargoService?.options?.filter {
                it.journeyKey == journeysWithQuantity?.lastOrNull()?.key
            }
            quantityPerPassengerLastJourneyAdapter.submitList(lastJourney)
            if (extraPetInCargoViewModel.petInCargoServicesInBasket.isNullOrEmpty().not()) {
                binding.fragmentExtraPetInCargoLlLastJourney.visible()
                setUpTitleFirstJourneyAndTotalAmount(
                    titleJourneyCopy = copies.setCopyByTag(GLOBAL_LABEL_OUTBOUND),
                    totalAmount = extraPetInCargoViewModel.totalAmount(journeysWithQuantity, false)
                )
            } else {
                binding.fragmentExtraPetInCargoSwitch.visible()
                setUpTitleFirstJourneyAndTotalAmount(
                    titleJourneyCopy = copies.setCopyByTag(GLOBAL_LABEL_ROUND_TRIP),
                    totalAmount = extraPetInCargoViewModel.totalAmount(journeysWithQuantity?.take(1), true)
                )
            }

        } else {
            // With one journey the switch is hidden, so the row-click lambda and the Add call
            // always take the per-journey path with apply-to-all false.
            binding.fragmentExtraPetInCargoSwitch.gone()
            setUpTitleFirstJourneyAndTotalAmount(
                titleJourneyCopy = copies.setCopyByTag(GLOBAL_LABEL_OUTBOUND),
                totalAmount = extraPetInCargoViewModel.totalAmount(journeysWithQuantity, false)
            )
        }
    }

    private fun setUpView() {
        // Fills the static content from the ViewModel's service data and booking currency; a null
        // service or currency leaves those fields empty or unset.
        val petInCargoService = extraPetInCargoViewModel.contentfulService
        val currency = extraPetInCargoViewModel.getBookingByBasketIdResponse?.data?.currency
        with(binding) {
            setImageUrl(petInCargoService?.imageUrl.orEmpty())

            // The banner appears only when the service is included with the co-brand and the
            // shared ViewModel also allows the banner.
            fragmentExtraPetInCargoHsbcCobrand.root.isVisible(
                extraPetInCargoViewModel.includedWithHsbcCoBrand
                        && extrasSharedViewModel.showCoBrandBanner
            )
            fragmentExtraPetInCargoToolbar.materialToolbarTvTitle.setText(petInCargoService?.tag)
            fragmentExtraPetInCargoTvDescription.setHtmlText(petInCargoService?.fullDetail)
            fragmentExtraPetInCargoTvPriceForEachCurrencySymbol.setText(currency?.symbol)
            fragmentExtraPetInCargoTvPriceForEachAmount.setText(extraPetInCargoViewModel.amountForPetInCargoServiceWithMoneyFormat)
            fragmentExtraPetInCargoTvPriceForEachCurrencyCode.setText(currency?.code)
            fragmentExtraPetInCargoTvCurrencySymbol.setText(currency?.symbol)
            fragmentExtraPetInCargoTvCurrency.setText(currency?.code)
        }
    }

    private fun setUpActions() {
        // Mirrors the row-click pricing. On, the return section is hidden and only the first
        // journey is priced with apply-to-all; off, the section is shown and every journey is
        // priced, so the total matches the mode.
        binding.fragmentExtraPetInCargoSwitch.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                binding.fragmentExtraPetInCargoLlLastJourney.gone()
                setUpTitleFirstJourneyAndTotalAmount(
                    titleJourneyCopy = copies.setCopyByTag(GLOBAL_LABEL_ROUND_TRIP),
                    totalAmount = extraPetInCargoViewModel.totalAmount(
                        extraPetInCargoViewModel.journeysWithQuantity?.take(1), true
                    )
                )
            } else {
                binding.fragmentExtraPetInCargoLlLastJourney.visible()
                setUpTitleFirstJourneyAndTotalAmount(
                    titleJourneyCopy = copies.setCopyByTag(GLOBAL_LABEL_OUTBOUND),
                    totalAmount = extraPetInCargoViewModel.totalAmount(
                        extraPetInCargoViewModel.journeysWithQuantity, false
                    )
                )
            }
        }
        // The listeners are attached only after copies load, so neither button works before then.
        binding.fragmentExtraPetInCargoBtn.setOnClickListener { executeAddOrUpdatePetInCargoServiceInTheBasket(it) }
        binding.fragmentExtraPetInCargoBtnQuit.setOnClickListener { executeDeletePetInCargoServiceInTheBasket(it) }
    }

    /**
     * Sets the first section's title and the total together, so each layout mode updates both.
     */
    private fun setUpTitleFirstJourneyAndTotalAmount(titleJourneyCopy: String, totalAmount: String) {
        binding.fragmentExtraPetInCargoTvTitleFirstJourney.setText(titleJourneyCopy)
        binding.fragmentExtraPetInCargoTvTotal.setText(totalAmount)
    }

    private fun executeAddOrUpdatePetInCargoServiceInTheBasket(view: View) {
        // Update takes priority: with services in the basket it sends the current journeys
        // whatever quantityNumber is. With an empty basket and quantity 0, the tap does nothing.
        if (extraPetInCargoViewModel.petInCargoServicesInBasket.isNullOrEmpty().not()) {
            extraPetInCargoViewModel.updatePetInCargoServiceInTheBasket(extraPetInCargoViewModel.journeysWithQuantity)
                .observe(viewLifecycleOwner, addOrDeletePetInCargoServiceInTheBasket(view))
        } else if (extraPetInCargoViewModel.quantityNumber > 0) {
            extraPetInCargoViewModel.addOrDeletePetInCargoServiceInTheBasket(
                isAddService = true,
                journeysWithQuantity = extraPetInCargoViewModel.journeysWithQuantity,
                isRoundTrip = binding.fragmentExtraPetInCargoSwitch.visibility == View.VISIBLE
                        && binding.fragmentExtraPetInCargoSwitch.isChecked
            )
                .observe(viewLifecycleOwner, addOrDeletePetInCargoServiceInTheBasket(view))
        }
    }

    private fun executeDeletePetInCargoServiceInTheBasket(view: View) {
        // Removal passes no journeys and sets isAddService to false, reusing the add-or-delete
        // call with the current switch state.
        extraPetInCargoViewModel.addOrDeletePetInCargoServiceInTheBasket(
            isAddService = false,
            journeysWithQuantity = null,
            isRoundTrip = binding.fragmentExtraPetInCargoSwitch.visibility == View.VISIBLE
                    && binding.fragmentExtraPetInCargoSwitch.isChecked
        )
            .observe(viewLifecycleOwner, addOrDeletePetInCargoServiceInTheBasket(view))
    }

    /**
     * A new observer is made per tap, bound to the tapped button. Every emission first re-enables
     * it and hides the progress dialog, and Loading then reverses that, so any final status leaves
     * the button enabled and the dialog hidden.
     */
    private fun addOrDeletePetInCargoServiceInTheBasket(view: View) = Observer<Status<Failure, UseCase.None>> { status ->
        view.isEnabled = true
        ProgressWithBlocker.hideProgressDialog(this)
        when (status) {
            is Status.Loading -> {
                view.isEnabled = false
                ProgressWithBlocker.showProgressDialog(this)
            }
            is Status.Failed -> handleFailuresFromAddOrDeletePetInCargoServiceInTheBasket(status.failure)
            is Status.Done -> {
                // Analytics go out only when the ViewModel reports new services, such as after an
                // add; navigation back happens on every success.
                if (extraPetInCargoViewModel.newServices.isNotEmpty()) {
                    extrasSharedViewModel.sendSelectExtrasAnalytics(extraPetInCargoViewModel.newServices)
                }
                requireActivity().onBackPressed()
            }
        }
    }

    private fun handleFailuresFromAddOrDeletePetInCargoServiceInTheBasket(failure: Failure) {
        // Network failures from the three use cases all map to the CONNECTION_ERROR message tag.
        // Server failures use their own message as the tag, and any other failure shows its raw
        // text.
        when (failure) {
            is ChangeServicesFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetBasketFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetBookingByBasketIdFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is ChangeServicesFailure.ServerFailure -> executeMessage(failure.message)
            is GetBasketFailure.ServerFailure -> executeMessage(failure.message)
            is GetBookingByBasketIdFailure.ServerFailure -> executeMessage(failure.message)
            else -> showSnackbar(failure.toString())
        }
    }

    private fun executeMessage(tag: String) {
        // Fetches the message for a single tag and shows it in a snackbar; if the fetch itself
        // fails, that failure's text is shown instead.
        extraPetInCargoViewModel.getMessagesAsLiveData(*arrayOf(tag)).observe(viewLifecycleOwner, getMessages(tag))
    }

    private fun getMessages(tag: String) =
        Observer<Status<GetMessagesFailure, GetMessagesResponse>> { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> showSnackbar(status.value.messages.setMessageByTag(tag))
            }
        }

    companion object {
        /**
         * These keys must match the copy and message tags exactly, including their hyphens.
         */
        private const val APP_LABEL_PRICE = "APP_LABEL_PRICE"
        private const val GLOBAL_LABEL_OUTBOUND = "GLOBAL_LABEL_OUTBOUND"
        private const val GLOBAL_LABEL_FLIGHT_RETURN = "GLOBAL_LABEL_FLIGHT-RETURN"
        private const val GLOBAL_LABEL_ROUND_TRIP = "GLOBAL_LABEL_ROUND-TRIP"
        private const val BOOKING_LABEL_CONNECTING_SERVICE_UNAVAILABLE =
            "BOOKING_LABEL_CONNECTING-SERVICE-UNAVAILABLE"
        private const val BOOKER_ALERT_APPLY_ALL_FLIGHTS = "BOOKER_ALERT_APPLY-ALL-FLIGHTS"
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
        private const val GLOBAL_ACTION_UPDATE = "GLOBAL_ACTION_UPDATE"
        private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
        private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"
    }
}
