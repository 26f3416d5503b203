/*
 * Shows one service as a screen where the user picks a route and either a one-way or a round-trip
 * option, sees the resulting price, and adds, updates or removes that service in the basket.
 * onViewCreated attaches the price observer, requests text copies by tag, builds the route
 * dropdown and option cards from the model that CbxViewModel initialises, and wires the buttons.
 * Each selection change goes through onServiceChange, which writes the choice into the view
 * model's cbxModel and recomputes the total; the new total reaches the screen through the
 * totalPrice observer. Saving observes a Status stream: it blocks the button and shows progress
 * while loading, closes the screen on success, and turns failures into snackbar messages looked up
 * by tag.
 */
package com.pellavan.app.search.presentation.extra.cbx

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
import com.pellavan.app.contentful.presentation.extension.setServicesCodeByName
import com.pellavan.app.contentful.presentation.extension.setServicesNameByCode
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.resources.presentation.view.PojoArrayAdapter
import com.pellavan.app.search.databinding.FragmentCbxBinding
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.analytics.sendSelectExtrasAnalytics
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class CbxFragment : BaseFragment() {

    /**
     * These tags are keys for looking up copies, messages and the service entry; they are not
     * shown to the user directly.
     */
    private companion object {
        private const val CBX = "CBX"
        /**
         * Tag for the message shown on every network-connection failure handled in
         * handleFailuresFromAddOrDeleteVivaExpressServiceInTheBasket.
         */
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
        private const val GLOBAL_LABEL_ONEWAY_TRIP = "GLOBAL_LABEL_ONEWAY-TRIP"
        private const val GLOBAL_LABEL_ROUND_TRIP = "GLOBAL_LABEL_ROUND-TRIP"
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
        private const val GLOBAL_ACTION_UPDATE = "GLOBAL_ACTION_UPDATE"
        private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
        private const val GLOBAL_LABEL_ADDRESS = "GLOBAL_LABEL_ADDRESS"
        private const val BOOKER_LABEL_SELECT_ROUTE = "BOOKER_LABEL_SELECT-ROUTE"
        private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"
    }

    /**
     * Koin gives this screen its own view model, while the extras view model is scoped to the host
     * activity and shared with it.
     */
    private val cbxViewModel: CbxViewModel by viewModel()
    private val extrasSharedViewModel: ExtrasSharedViewModel by activityViewModels()

    /**
     * Holds the last copies delivered. It stays empty until the copies request completes, so
     * setUpCopies can run before any copy is known.
     */
    private var copies = listOf<Copy>()
    /**
     * All labels are requested in one call through executeCopies. Lazy, so the array is built
     * once.
     */
    private val tags: Array<String> by lazy {
        arrayOf(
            GLOBAL_LABEL_ONEWAY_TRIP,
            GLOBAL_LABEL_ROUND_TRIP,
            GLOBAL_LABEL_TOTAL,
            GLOBAL_ACTION_UPDATE,
            GLOBAL_ACTION_REMOVE,
            GLOBAL_ACTION_ADD,
            GLOBAL_LABEL_ADDRESS,
            BOOKER_LABEL_SELECT_ROUTE,
            BOOKER_LABEL_CO_BRAND_NO_COST
        )
    }

    /**
     * Lazy, so the services list is read once on first access; if getServicesResponse is null
     * then, the screen keeps an empty list for its lifetime.
     */
    private val contentfulServices by lazy { cbxViewModel.getServicesResponse?.services ?: listOf() }

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentCbxBinding

    override fun getViewModel(): BaseViewModel = cbxViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_EXTRAS_CBX
    override fun getClassName() = getSimpleName()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData-bound expressions in the layout update with the
        // view's lifecycle.
        binding = FragmentCbxBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before fillOptions so the calculateTotalPrice calls made there
        // already reach the total price text.
        addObservers()
        setUpView()
        executeCopies()
        fillOptions()
        setUpToolbar()
        setUpActions()
    }

    private fun setUpActions() {
        // Both buttons share one handler, and isRemove tells them apart. The clicked view is
        // passed so it can be disabled while the request is loading.
        binding.fragmentCbxButtonAddOrUpdate.setOnClickListener {
            executeAddOrDeleteVivaExpressServiceInTheBasket(it)
        }

        binding.fragmentCbxTvRemove.setOnClickListener {
            executeAddOrDeleteVivaExpressServiceInTheBasket(it, isRemove = true)
        }
    }

    private fun addObservers() {
        cbxViewModel.totalPrice.observe(viewLifecycleOwner) {
            // The locale for money formatting comes from the stored currency code, so the
            // separators follow the currency.
            binding.fragmentCbxTotalPrice.pricePerPersonTvAmount.text =
                it.toMoneyFormatWithCommaDecimalValidator(
                    CountryLocale.toLanguageLocale(cbxViewModel.sharedPreferencesManager.getCurrency())
                )
        }
    }

    private fun setUpView() {
        // The banner shows only when the view model and the shared extras model both allow it.
        binding.fragmentCbxHsbcCobrand.root.isVisible(
            cbxViewModel.includedWithHsbcCoBrand && extrasSharedViewModel.showCoBrandBanner
        )
        // The total row uses the per-person price layout, so its diagonal and icon are hidden to
        // leave only amount and currency.
        binding.fragmentCbxTotalPrice.pricePerPersonTvDiagonal.gone()
        binding.fragmentCbxTotalPrice.pricePerPersonIvIcon.gone()
    }

    private fun setUpToolbar() {
        binding.fragmentCbxToolbar.endIconMaterialToolbarIvCancel.setOnClickListener {
            // Closing uses the same back path as a successful save.
            requireActivity().onBackPressed()
        }
    }

    private fun fillOptions() {
        // initCbxModel must run before cbxModel is read. If the model is still null afterwards, no
        // route, option or card listener is set up.
        cbxViewModel.initCbxModel()
        cbxViewModel.cbxModel?.let { cbxModel ->

            (binding.fragmentCbxActvRoute).apply {

                val routeOptions = cbxViewModel.getRoutes()

                // Display names follow the order of routeOptions, so a position in items maps
                // straight back to a route; a null ssr code is looked up as an empty string.
                val items = routeOptions.map { contentfulServices.setServicesNameByCode(it.ssrCode.orEmpty()) }

                // Items are already strings, so the label function returns each one unchanged.
                val adapterGenerator = PojoArrayAdapter(requireContext(), items) { it }

                // A previously chosen code shows the route row and puts the matching name in the
                // field. If no route matches, the field text is left unchanged.
                cbxModel.optionSelectedSsrCode?.let { cbxOptionCode ->
                    binding.fragmentCbxLlSelectRoute.visible()
                    routeOptions.forEachIndexed { index, option ->
                        if (option.ssrCode == cbxOptionCode) setText(items[index], false)
                    }
                }
                // Defaults to the first route. routeOptions must not be empty here, since items[0]
                // throws on an empty list.
                if (cbxModel.optionSelectedSsrCode == null) {
                    setText(items[0], false)
                    cbxModel.optionSelectedSsrCode = routeOptions[0].ssrCode
                }
                setAdapter(adapterGenerator)
                // Position i indexes routeOptions directly because items was mapped in the same
                // order. Picking a route forces the one-way state, then refreshes the one-way
                // card's price for the new code.
                setOnItemClickListener { _, _, i, _ ->
                    cbxModel.optionSelectedSsrCode = routeOptions[i].ssrCode
                    onServiceChange(isRoundOptionChecked = false, shouldShowSelectRoute = true)
                    binding.fragmentCbxOneWayOption.itemCbxPricePerPerson.pricePerPersonTvAmount.text =
                        cbxViewModel.calculateSingleTripPrice(cbxModel.optionSelectedSsrCode ?: "")
                }
            }

            // The one-way card prices the currently selected route. The currency symbol is null
            // when the booking response is absent.
            val oneWayOption = binding.fragmentCbxOneWayOption.apply {
                itemCbxPricePerPerson.apply {
                    pricePerPersonTvAmount.text = cbxViewModel.calculateSingleTripPrice(
                        cbxModel.optionSelectedSsrCode ?: ""
                    )
                    pricePerPersonTvCurrency.text = cbxViewModel.sharedPreferencesManager.getCurrency()
                    pricePerPersonTvCurrencySymbol.text =
                        cbxViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol
                }
                itemCbxCbSelectOption.apply {
                    // The two checkboxes are not grouped, so each click handler unchecks the other
                    // card by hand to keep exactly one selected.
                    setOnClickListener {
                        binding.fragmentCbxRoundOption.itemCbxCbSelectOption.isChecked = false
                        isChecked = true
                        onServiceChange(isRoundOptionChecked = false, shouldShowSelectRoute = true)
                    }
                    // The border turns green when checked and grey otherwise. It also reacts to
                    // the programmatic isChecked changes below, which colours the initial state.
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            root.strokeColor = resources.getColor(R.color.chateau_green, null)
                        } else {
                            root.strokeColor = resources.getColor(R.color.silver_chalice, null)
                        }
                    }
                }
            }

            // The initial check follows the model. The recomputed total is then pushed to the
            // screen through the totalPrice observer.
            if (!cbxModel.isRoundOptionChecked) {
                oneWayOption.itemCbxCbSelectOption.isChecked = true
                cbxViewModel.calculateTotalPrice()
            }

            val roundOption = binding.fragmentCbxRoundOption.apply {
                itemCbxPricePerPerson.apply {
                    // The round card shows roundOptionTotalPrice as a whole rather than a
                    // per-route price.
                    pricePerPersonTvAmount.text = cbxViewModel.roundOptionTotalPrice.toMoneyFormatWithCommaDecimalValidator(
                        CountryLocale.toLanguageLocale(cbxViewModel.sharedPreferencesManager.getCurrency())
                    )
                    pricePerPersonTvCurrency.text = cbxViewModel.sharedPreferencesManager.getCurrency()
                    pricePerPersonTvCurrencySymbol.text = cbxViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol
                }
                itemCbxCbSelectOption.apply {
                    setOnClickListener {
                        isChecked = true
                        binding.fragmentCbxOneWayOption.itemCbxCbSelectOption.isChecked = false
                        onServiceChange(isRoundOptionChecked = true, shouldShowSelectRoute = false)
                    }
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            root.strokeColor = resources.getColor(R.color.chateau_green, null)
                        } else {
                            root.strokeColor = resources.getColor(R.color.silver_chalice, null)
                        }
                    }
                }
            }

            if (cbxModel.isRoundOptionChecked) {
                roundOption.itemCbxCbSelectOption.isChecked = true
                cbxViewModel.calculateTotalPrice()
            }

            // For a single trip the round option is hidden and unchecked, and the model is forced
            // back to one-way, overriding a round choice stored in cbxModel.
            if (cbxViewModel.isSingleTrip()) {
                binding.fragmentCbxRoundOption.run {
                    itemCbxCbSelectOption.isChecked = false
                    root.gone()
                }
                binding.fragmentCbxLlSelectRoute.visible()
                binding.fragmentCbxSeparator.root.gone()
                binding.fragmentCbxOneWayOption.itemCbxCbSelectOption.isChecked = true
                cbxModel.isRoundOptionChecked = false
                cbxViewModel.calculateTotalPrice()
            }
        }
    }

    /**
     * Called on every selection change. In update mode the button is enabled only while
     * hasServiceChanged is true, so going back to the original choice disables it again; in add
     * mode the button is left alone.
     */
    private fun onServiceChange(isRoundOptionChecked: Boolean, shouldShowSelectRoute: Boolean) {
        cbxViewModel.cbxModel?.isRoundOptionChecked = isRoundOptionChecked
        cbxViewModel.calculateTotalPrice()
        if (!cbxViewModel.isAddService()) {
            binding.fragmentCbxButtonAddOrUpdate.isEnabled = cbxViewModel.hasServiceChanged()
        }
        binding.fragmentCbxLlSelectRoute.isVisible(shouldShowSelectRoute)
    }

    private fun executeCopies() {
        // The spread passes every tag in a single request.
        cbxViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
    }

    /**
     * setUpCopies runs after every status, including Loading and Failed, so labels are first set
     * from the empty or previous copies list and set again once copies arrive.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> = Observer { status ->
        when (status) {
            is Status.Loading -> {
            }
            is Status.Failed -> {
                when (status.failure) {
                    else -> showSnackbar(status.failure.toString())
                }
            }
            is Status.Done -> copies = status.value.copies
        }
        setUpCopies()
    }

    private fun setUpCopies() {
        // The lambda parameter shadows the field, so the block works on one snapshot of the list.
        copies.let { copies ->

            contentfulServices.getServiceByCode(CBX)?.let { service ->
                var title = copies.setCopyByTag(GLOBAL_LABEL_TOTAL)
                title += " ${contentfulServices.setServicesCodeByName(service.tag)}"

                binding.fragmentCbxToolbar.materialToolbarTvTitle.text =
                    contentfulServices.setServicesCodeByName(service.tag)
                binding.fragmentCbxTvSubtitle.text = service.tag
                binding.fragmentCbxTvMessage.text = service.description
                binding.fragmentCbxTvFullDetail.setHtmlText(service.fullDetail)
                binding.imageUrl = service.imageUrl
                binding.fragmentCbxTvTotal.text = title
            }

            binding.fragmentCbxButtonAddOrUpdate.apply {
                // In update mode the button starts disabled and the remove link appears. Because
                // this runs on every copies emission, each emission disables the button again.
                if (cbxViewModel.isAddService()) {
                    text = copies.setCopyByTag(GLOBAL_ACTION_ADD)
                } else {
                    text = copies.setCopyByTag(GLOBAL_ACTION_UPDATE)
                    isEnabled = false
                    binding.fragmentCbxTvRemove.visible()
                }
            }
            binding.fragmentCbxTvRemove.text = copies.setCopyByTag(GLOBAL_ACTION_REMOVE)
            binding.fragmentCbxTvSelectRoute.text = copies.setCopyByTag(BOOKER_LABEL_SELECT_ROUTE)
            binding.fragmentCbxOneWayOption.itemCbxCbSelectOption.text =
                copies.setCopyByTag(GLOBAL_LABEL_ONEWAY_TRIP)
            binding.fragmentCbxRoundOption.itemCbxCbSelectOption.text =
                copies.setCopyByTag(GLOBAL_LABEL_ROUND_TRIP)
            binding.fragmentCbxTotalPrice.run {
                pricePerPersonTvCurrency.text = cbxViewModel.sharedPreferencesManager.getCurrency()
                pricePerPersonTvCurrencySymbol.text =
                    cbxViewModel.getBookingByBasketIdResponse?.data?.currency?.symbol
            }
            binding.fragmentCbxHsbcCobrand.run {
                setMessage(copies.setCopyByTag(BOOKER_LABEL_CO_BRAND_NO_COST))
                setIcon(R.drawable.ic_hsbc_cobrand)
            }
        }
    }

    private fun executeAddOrDeleteVivaExpressServiceInTheBasket(
        view: View,
        isRemove: Boolean = false
    ) {
        // Each click starts a new request and attaches a new observer to its LiveData.
        cbxViewModel.addOrDeleteVivaExpressServiceInTheBasket(isRemove)
            .observe(viewLifecycleOwner, addOrDeleteVivaExpressServiceInTheBasket(view))
    }

    private fun addOrDeleteVivaExpressServiceInTheBasket(
        view: View
    ): Observer<Status<Failure, UseCase.None>> = Observer { status ->
        view.isEnabled = true
        ProgressWithBlocker.hideProgressDialog(this)
        when (status) {
            is Status.Loading -> {
                view.isEnabled = false
                ProgressWithBlocker.showProgressDialog(this)
            }
            is Status.Failed -> handleFailuresFromAddOrDeleteVivaExpressServiceInTheBasket(
                status.failure
            )
            is Status.Done -> {
                // Analytics are sent only when the view model reports newly added services; in
                // either case the screen then closes.
                if (cbxViewModel.newServices.isNotEmpty()) {
                    extrasSharedViewModel.sendSelectExtrasAnalytics(cbxViewModel.newServices)
                }
                requireActivity().onBackPressed()
            }
        }
    }

    private fun handleFailuresFromAddOrDeleteVivaExpressServiceInTheBasket(failure: Failure) {
        // Network failures from the three use cases all map to CONNECTION_ERROR. Server failures
        // use their message as the tag to look up, and any other failure shows its toString text.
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

    private fun executeMessage(tag: String) {
        // The tag is resolved to user text through the view model, and the result is shown by
        // getMessages.
        cbxViewModel.getMessagesAsLiveData(tag).observe(viewLifecycleOwner, getMessages(tag))
    }

    /**
     * Loading is ignored. Done shows the message whose tag matches, and Failed shows the failure's
     * toString text.
     */
    private fun getMessages(
        tag: String
    ): Observer<Status<GetMessagesFailure, GetMessagesResponse>> = Observer { status ->
        when (status) {
            is Status.Loading -> {
            }
            is Status.Failed -> showSnackbar(status.failure.toString())
            is Status.Done -> showSnackbar(status.value.messages.setMessageByTag(tag))
        }
    }
}
