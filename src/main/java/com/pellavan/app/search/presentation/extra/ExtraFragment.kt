/*
 * Drives the booking extras screen. On view creation it checks that a basket exists, adds included
 * services through ExtraViewModel, copies journey and extras data into an activity-scoped
 * ExtrasSharedViewModel, and asks for text copies by tag. When the copies arrive, it fills the
 * toolbar and footer labels and builds an ExtraController that lists the services; tapping a
 * service opens that service's detail screen. The footer shows the running extras total and opens
 * the cart on a swipe up or a tap. The continue button updates the basket with the next funnel
 * step and navigates to that step's deep link once the update succeeds.
 */
package com.pellavan.app.search.presentation.extra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketResponse
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.navigation.dynamic_funnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamic_funnel.DynamicFunnel
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.resources.presentation.toolbar.setUpSteps
import com.pellavan.app.resources.presentation.view.OnSwipeTouchListener
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FragmentExtraBinding
import com.pellavan.app.search.presentation.SearchSharedViewModel
import com.pellavan.app.search.presentation.extra.analytics.sendAddToCartExtrasAnalytics
import com.pellavan.app.search.presentation.extra.analytics.sendViewAnalytics
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ExtraFragment : BaseFragment() {

    /**
     * Inflated lazily with the fragment's own layoutInflater, so each onCreateView of this
     * fragment instance returns the same binding object instead of a new one.
     */
    private val binding: FragmentExtraBinding by lazy {
        FragmentExtraBinding.inflate(layoutInflater)
    }

    /**
     * extraViewModel is scoped to this fragment through Koin, while the two shared view models
     * below live at activity scope and so are shared with other fragments hosted by the same
     * activity.
     */
    private val extraViewModel: ExtraViewModel by viewModel()
    private val extrasSharedViewModel: ExtrasSharedViewModel by activityViewModels()
    private val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()

    /**
     * Spread as varargs into getCopiesAsLiveData. Only four of these tags are read directly in
     * setUpCopies; the whole resulting copies list is also handed to ExtraController.
     */
    private val tags by lazy {
        arrayOf(
            GLOBAL_ACTION_CUSTOMIZE,
            APP_LABEL_CUSTOMIZE_TRIP,
            GLOBAL_TAG_RECOMMENDED,
            GLOBAL_LABEL_ADDED,
            GLOBAL_LABEL_TOTAL,
            GLOBAL_LABEL_INCLUDED,
            BOOKER_LABEL_SMART_INCLUDED,
            BOOKER_LABEL_VIVA_FAN_EXTRA,
            BOOKER_LABEL_OTHER_SERVICES,
            BOOKER_LABEL_DOTERS_INCLUDED_GREEN,
            BOOKER_LABEL_DOTERS_INCLUDED_SILVER,
            BOOKER_LABEL_DOTERS_INCLUDED_GOLD,
            BOOKER_LABEL_DOTERS,
            BOOKER_LABEL_TOTAL_EXTRAS,
            GLOBAL_ACTION_CONTINUE,
            APP_LABEL_CBX_ADDED,
            APP_LABEL_CBX_ADDED_UPDATED,
            APP_LABEL_CBX_DELETED,
            APP_LABEL_ITINERARY_BREAKDOWN,
            BOOKER_LABEL_VIEW_SUMMARY,
            APP_LABEL_VIEW_CART,
            APP_LABEL_EXTRAS_TOTAL,
            BOOKER_LABEL_DOTERS_WILL_EARN,
            BOOKER_LABEL_CO_BRAND_NO_COST,
            BOOKER_LABEL_EXTRAS_CO_BRAND_DISCLAIMER,
        )
    }

    /**
     * Empty until the first successful copies response, and replaced on every later Done status.
     */
    private var copies = listOf<Copy>()
    /**
     * Null until copies arrive. A new controller is built each time the copies observer receives
     * Done.
     */
    private var controller: ExtraController? = null

    companion object {
        /**
         * Tag values are lookup keys into the copies list; several contain hyphens, so the
         * constant name does not always match its string exactly.
         */
        private const val GLOBAL_ACTION_CUSTOMIZE = "GLOBAL_ACTION_CUSTOMIZE"
        private const val APP_LABEL_CUSTOMIZE_TRIP = "APP_LABEL_CUSTOMIZE-TRIP"
        private const val GLOBAL_TAG_RECOMMENDED = "GLOBAL_TAG_RECOMMENDED"
        private const val GLOBAL_LABEL_ADDED = "GLOBAL_LABEL_ADDED"
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_LABEL_INCLUDED = "GLOBAL_LABEL_INCLUDED"
        private const val BOOKER_LABEL_SMART_INCLUDED = "BOOKER_LABEL_SMART-INCLUDED"
        private const val BOOKER_LABEL_VIVA_FAN_EXTRA = "BOOKER_LABEL_VIVAFAN-EXTRA"
        private const val BOOKER_LABEL_OTHER_SERVICES = "BOOKER_LABEL_OTHER-SERVICES"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_GREEN =
            "BOOKER_LABEL_DOTERS-INCLUDED-GREEN"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_SILVER =
            "BOOKER_LABEL_DOTERS-INCLUDED-SILVER"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_GOLD = "BOOKER_LABEL_DOTERS-INCLUDED-GOLD"
        private const val BOOKER_LABEL_DOTERS = "BOOKER_LABEL_DOTERS"
        private const val BOOKER_LABEL_TOTAL_EXTRAS = "BOOKER_LABEL_TOTAL-EXTRAS"
        private const val GLOBAL_ACTION_CONTINUE = "GLOBAL_ACTION_CONTINUE"
        private const val APP_LABEL_CBX_ADDED = "APP_LABEL_CBX-ADDED"
        private const val APP_LABEL_CBX_ADDED_UPDATED = "APP_LABEL_CBX-ADDED-UPDATED"
        private const val APP_LABEL_CBX_DELETED = "APP_LABEL_CBX-DELETED"
        private const val APP_LABEL_ITINERARY_BREAKDOWN = "APP_LABEL_ITINERARY-BREAKDOWN"
        private const val BOOKER_LABEL_VIEW_SUMMARY = "BOOKER_LABEL_VIEW-SUMMARY"
        private const val APP_LABEL_VIEW_CART = "APP_LABEL_VIEW-CART"
        private const val APP_LABEL_EXTRAS_TOTAL = "APP_LABEL_EXTRAS-TOTAL"
        private const val BOOKER_LABEL_DOTERS_WILL_EARN = "BOOKER_LABEL_DOTERS-WILL-EARN"
        private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"
        private const val BOOKER_LABEL_EXTRAS_CO_BRAND_DISCLAIMER =
            "BOOKER_LABEL_EXTRAS-COBRAND-DISCLAIMER"
    }

    override fun getViewModel(): BaseViewModel = extraViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKING_EXTRAS

    override fun getClassName(): String = this.getSimpleName()

    /**
     * Passed to ExtraController as serviceClick and maps each service to one navigation action,
     * for example CARBON_OFFSET goes to extraCarbonFootprintFragment.
     */
    private val serviceClickListener = { serviceCode: SortingGroupService ->
        when (serviceCode) {
            SortingGroupService.TOTAL_REFUND -> {
                navigateToDestination(R.id.action_extraFragment_to_extraFullRefundFragment)
            }

            SortingGroupService.VIVA_EXPRESS -> {
                navigateToDestination(R.id.action_extraFragment_to_vivaExpressFragment)
            }

            SortingGroupService.CARBON_OFFSET -> {
                navigateToDestination(R.id.action_extraFragment_to_extraCarbonFootprintFragment)
            }

            SortingGroupService.VIP_PASS -> {
                navigateToDestination(R.id.action_extraFragment_to_vipPassFragment)
            }

            SortingGroupService.VIVA_PLAY -> {
                navigateToDestination(R.id.action_extraFragment_to_vivaPlayFragment)
            }

            SortingGroupService.PET_IN_CABIN -> {
                navigateToDestination(R.id.action_extraFragment_to_petInCabinFragment)
            }

            SortingGroupService.PET_IN_CARGO -> {
                navigateToDestination(R.id.action_extraFragment_to_extraPetInCargoFragment)
            }

            SortingGroupService.BABY_PACKAGE -> {
                navigateToDestination(R.id.action_extraFragment_to_babyPacketFragment)
            }

            SortingGroupService.CBX -> {
                navigateToDestination(R.id.action_extraFragment_to_cbxFragment)
            }

            SortingGroupService.BUS -> {
                navigateToDestination(R.id.action_extraFragment_to_vivaBusFragment)
            }

            SortingGroupService.SHUTTLE -> {
                navigateToDestination(R.id.action_extraFragment_to_vivaTransferFragment)
            }

            else -> {
                // Every enum value not listed above, UNKNOWN included, lands here and is only
                // logged and shown in a snackbar, with no navigation.
                Timber.d("Service Unknown: $serviceCode")
                showSnackbar("Service Unknown")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The order matters. initSharedViewModel must fill highestDotersLevel before
     * setUpEpoxyRecycler reads it back, and that happens later, once the copies observer receives
     * Done. The observer registered by addObservers displays the total that setUpFooter asks the
     * view model to calculate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkInitialData()
        addServicesIncludedWithDoters()
        extraViewModel.sendViewAnalytics()
        initSharedViewModel()
        addObservers()
        setUpToolbar()
        executeCopies()
        setUpAction()
        setUpFooter()
    }

    // Without a basket the session is treated as expired.
    private fun checkInitialData() {
        if (extraViewModel.createBasketResponse?.basketId == null) {
            lifecycleScope.launch {
                // Navigation to the expired-session dialog waits 500 ms. The coroutine belongs to
                // the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
                // first. The rest of onViewCreated still runs in the meantime.
                delay(500)
                navigateToDestination(R.id.globalActionToExpiredSessionDialog)
            }
        }
    }

    private fun addServicesIncludedWithDoters() {
        // The blocking progress dialog is shown while loading and hidden on either outcome; a
        // failure here gives the user no other feedback.
        extraViewModel.addIncludedServicesInTheBasket().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> ProgressWithBlocker.hideProgressDialog(this)
                is Status.Done -> ProgressWithBlocker.hideProgressDialog(this)
            }
        }
    }

    /**
     * Copies references from extraViewModel into the activity-scoped view model so that other
     * fragments in the same activity can read the same journeys and extras.
     */
    private fun initSharedViewModel() {
        extrasSharedViewModel.apply {
            journeys = extraViewModel.journeys
            availableExtras = extraViewModel.availableExtras
            availableTransportExtras = extraViewModel.availableTransportServices
            highestDotersLevel = extraViewModel.highestDotersLevel
        }
    }

    private fun addObservers() {
        // Each new total is shown as the currency symbol joined directly to the formatted amount,
        // with no separator between them.
        extraViewModel.extrasTotalAmount.observe(viewLifecycleOwner) {
            binding.fragmentExtraFooter.setPrice(extraViewModel.currencySymbol + it.toMoneyFormat())
        }
    }

    /**
     * The formatting locale is derived from the basket currency code through CountryLocale, not
     * from the device locale.
     */
    private fun Double.toMoneyFormat(): String {
        return toMoneyFormatWithCommaDecimalValidator(
            CountryLocale.toLanguageLocale(extraViewModel.currencyCode)
        )
    }

    private fun setUpToolbar() {
        binding.fragmentExtraToolbar.apply {
            bookingToolbarMtToolbar.setNavigationOnBackPressed(this@ExtraFragment)
            bookingToolbarIvCancel.setOnSafeClickListener {
                navigateToDestination(R.id.globalActionToCancellationDialog)
            }

            // The step indicator is set up only when the basket response carries a dynamic flow.
            // totalSteps is the number of steps, and currentStep is the position of EXTRAS within
            // those steps as computed by DynamicFunnel.
            extraViewModel.getBasketResponse?.data?.dynamicFlow?.let { dynamicFlow ->
                setUpSteps(
                    currentStep = DynamicFunnel.getCurrentCountStep(
                        dynamicFlow.steps,
                        DynamicFlowStep.EXTRAS.toString()
                    ),
                    totalSteps = dynamicFlow.steps.size
                )
            }
        }
    }

    private fun executeCopies() {
        // The spread operator passes the tag array as individual vararg arguments.
        extraViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
    }

    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        // Loading is ignored, Failed shows the failure's toString in a snackbar, and Done stores
        // the copies and then builds the labels and the list in that order.
        return Observer {
            when (it) {
                is Status.Loading -> {}
                is Status.Failed -> {
                    showSnackbar(it.failure.toString())
                }

                is Status.Done -> {
                    copies = it.value.copies
                    setUpCopies()
                    setUpEpoxyRecycler()
                }
            }
        }
    }

    private fun setUpCopies() {
        binding.apply {
            fragmentExtraToolbar.bookingToolbarTvTitle.text =
                copies.setCopyByTag(GLOBAL_ACTION_CUSTOMIZE)
            fragmentExtraFooter.apply {
                setTitle(copies.setCopyByTag(APP_LABEL_EXTRAS_TOTAL))
                setViewCartLabel(copies.setCopyByTag(APP_LABEL_VIEW_CART))
                setContinueLabel(copies.setCopyByTag(GLOBAL_ACTION_CONTINUE))
            }
        }
    }

    private fun setUpEpoxyRecycler() {
        // Keeps only the transport services whose code maps to a known SortingGroupService.
        // takeUnless turns UNKNOWN into null, which the != null test then drops. A null code is
        // first replaced by an empty string before mapping. For example, a code mapping to BUS is
        // kept and one mapping to UNKNOWN is removed. A missing response gives an empty list.
        val availableTransportServices =
            extraViewModel.getAvailableServicesResponse?.data?.transportServices?.filter {
                SortingGroupService.toSortingGroupService(it.code.orEmpty())
                    .takeUnless { sortGroup -> sortGroup == SortingGroupService.UNKNOWN } != null
            } ?: emptyList()

        // Stored in the shared view model first and then read back below as isShowCoBrandBanner,
        // so both places hold the same value.
        extrasSharedViewModel.showCoBrandBanner = extraViewModel.showCoBrandBanner()

        // Built from values already loaded in the view models; a missing basket leaves
        // travelChargesList null, and missing services become an empty list.
        controller = ExtraController(
            currency = extraViewModel.currency,
            userCurrency = extraViewModel.sharedPreferencesManager.getCurrency(),
            copies = copies,
            bookingPassenger = extraViewModel.bookingPassenger,
            travelChargesList = extraViewModel.getBasketResponse?.data?.travel?.charges,
            includedServices = extraViewModel.getServicesResponse?.services.orEmpty(),
            serviceClick = serviceClickListener,
            isDotersEnabled = extraViewModel.isDotersEnabled(),
            isUserAffiliatedWithDoters = searchSharedViewModel.isUserAffiliatedWithDoters,
            dotersLevel = extraViewModel.dotersLevel,
            hasTjx = extraViewModel.hasTjx,
            highestDotersLevel = extrasSharedViewModel.highestDotersLevel,
            isShowCoBrandBanner = extrasSharedViewModel.showCoBrandBanner,
        )
        binding.fragmentExtraEpoxyRv.apply {
            // Tells RecyclerView that item changes do not alter the list's own size.
            setHasFixedSize(true)
            controller?.let {
                setController(it)
            }
        }
        // Supplies the data the controller renders: the sorting groups, all available extras and
        // the filtered transport services.
        controller?.setData(
            sortingGroups = extraViewModel.sortingGroups,
            extras = extraViewModel.availableExtras,
            transportExtras = availableTransportServices,
        )
    }

    private fun setUpFooter() {
        // Triggers the total calculation whose result reaches the footer through the
        // extrasTotalAmount observer.
        extraViewModel.calculateExtrasTotalAmount()
        // An upward swipe on the footer opens the cart, just as the view cart label does.
        binding.fragmentExtraFooter.root.setOnTouchListener(object :
            OnSwipeTouchListener(requireContext()) {
            override fun onSwipeTop() {
                navigateToCart()
            }
        })
    }

    private fun navigateToCart() {
        // Opens the cart through a deep link with price-per-passenger display turned on.
        navigateToDestination(DeepLinks.getCartDeepLink(isShowPricePerPax = true))
    }

    private fun setUpAction() {
        binding.fragmentExtraFooter.apply {
            // Analytics are sent before the basket update starts, so they are recorded even if the
            // update later fails.
            footerBookingVariantBtnMainAction.setOnSafeClickListener {
                extraViewModel.sendAddToCartExtrasAnalytics()
                updateBasket()
            }
            footerBookingVariantTvViewCart.setOnSafeClickListener { navigateToCart() }
        }
    }

    private fun updateBasket() {
        // Read once and captured, so the step sent to the server is the same step used for
        // navigation, even if the view model's value changes before the response arrives.
        val nextStep = extraViewModel.nextStep
        // A missing basket id is sent as an empty string. Each tap creates a new LiveData and
        // registers a new observer on it.
        extraViewModel.updateBasketAsLiveData(
            updateBasketParams = UpdateBasketParams(
                extraViewModel.getBasketResponse?.data?.basketId.orEmpty(),
                nextStep.toString(),
                FlowType.BOOKING
            )
        )
            .observe(viewLifecycleOwner) {
                updateBasketObserver(it, nextStep)
            }
    }

    private fun updateBasketObserver(
        it: Status<UpdateBasketFailure, UpdateBasketResponse>,
        nextStep: DynamicFlowStep
    ) {
        // Hides the dialog first for every status, then shows it again only for Loading, so both
        // Failed and Done leave it hidden.
        ProgressWithBlocker.hideProgressDialog(this)
        when (it) {
            is Status.Loading -> {
                ProgressWithBlocker.showProgressDialog(this)
            }

            is Status.Failed -> {
                showSnackbar(it.failure.toString())
            }

            is Status.Done -> {
                // Navigation happens only after the basket update succeeds.
                navigateToNextStep(nextStep)
            }
        }
    }

    private fun navigateToNextStep(nextStep: DynamicFlowStep) {
        // Builds the deep link for the captured step with price-per-passenger display turned on;
        // an unset isSelectVivaFanFare value counts as false.
        navigateToDestination(
            DynamicFunnel.getDeepLinkByStep(
                step = nextStep,
                isShowPricePerPax = true,
                isSelectVivaFanFare = searchSharedViewModel.isSelectVivaFanFare.value ?: false,
            )
        )
    }
}
