/*
 * Runs the booking extras screen. All setup waits for the CMS copies and messages to load. Then it
 * checks that a basket exists, adds the services included with Doters to the basket, and fills the
 * activity-scoped ExtrasSharedViewModel with journeys, extras and the Doters level. It also keeps
 * the footer price in step with the extras total. The main footer action updates the basket with
 * the next funnel step and, once that succeeds, opens that step by deep link; the cart link opens
 * the cart.
 */
package com.pellavan.app.search.presentation.extra.mainFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketResponse
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FragmentExtraBinding
import com.pellavan.app.search.presentation.SearchSharedViewModel
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.analytics.sendAddToCartExtrasAnalytics
import com.pellavan.app.search.presentation.extra.analytics.sendViewAnalytics
import com.pellavan.app.search.presentation.extra.mainFragment.utils.setUpView
import com.pellavan.app.search.presentation.common.localExtensions.setPrice
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExtraFragment : BaseFragment() {

    /**
     * Inflated on first access with the fragment's layoutInflater; onCreateView hands back its
     * root instead of inflating with the given container.
     */
    internal val binding by lazy { FragmentExtraBinding.inflate(layoutInflater) }

    /**
     * Keys the base fragment loads from the CMS; the matching texts come back through
     * onLoadedTextResources and are kept in copies.
     */
    override val tagsForCopies: Array<String> by lazy { arrayOf(
        "GLOBAL_ACTION_CUSTOMIZE",
        "APP_LABEL_CUSTOMIZE-TRIP",
        "GLOBAL_TAG_RECOMMENDED",
        "GLOBAL_LABEL_ADDED",
        "GLOBAL_LABEL_TOTAL",
        "GLOBAL_LABEL_INCLUDED",

        "BOOKER_LABEL_SMART-INCLUDED",
        "BOOKER_LABEL_VIVAFAN-EXTRA",
        "BOOKER_LABEL_OTHER-SERVICES",
        "BOOKER_LABEL_DOTERS-INCLUDED-GREEN",
        "BOOKER_LABEL_DOTERS-INCLUDED-SILVER",
        "BOOKER_LABEL_DOTERS-INCLUDED-GOLD",
        "BOOKER_LABEL_DOTERS",
        "BOOKER_LABEL_TOTAL-EXTRAS",
        "GLOBAL_ACTION_CONTINUE",
        "APP_LABEL_CBX-ADDED",
        "APP_LABEL_CBX-ADDED-UPDATED",
        "APP_LABEL_CBX-DELETED",
        "APP_LABEL_ITINERARY-BREAKDOWN",
        "BOOKER_LABEL_VIEW-SUMMARY",
        "APP_LABEL_VIEW-CART",
        "APP_LABEL_EXTRAS-TOTAL",
        "BOOKER_LABEL_DOTERS-WILL-EARN",
        "BOOKER_LABEL_COBRAND-NOCOST",
        "BOOKER_LABEL_EXTRAS-COBRAND-DISCLAIMER",
    ) }

    override val tagsForMessages: Array<String> by lazy { arrayOf("BOOKER_ALERT_BAGGAGE-PARTNERSHIP") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun getViewModel(): BaseViewModel = extraViewModel

    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_EXTRAS

    override fun getClassName(): String = getSimpleName()

    /**
     * Three scopes: ExtraViewModel belongs to this fragment through Koin, ExtrasSharedViewModel to
     * the activity through androidx, and SearchSharedViewModel is Koin's activity-shared instance,
     * so the last two outlive this screen.
     */
    internal val extraViewModel: ExtraViewModel by viewModel()

    internal val extrasSharedViewModel: ExtrasSharedViewModel by activityViewModels()

    internal val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()

    /**
     * Replaced on every text load; only this class writes it, but other code in the module can
     * read it.
     */
    internal var copies = listOf<Copy>()
        private set

    internal var messages = listOf<Message>()
        private set

    /**
     * The order matters: copies, messages and showCoBrandBanner must be set before setUpView runs,
     * and setUpView runs only after the services LiveData leaves Loading.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        messages = textResources.messages
        extrasSharedViewModel.showCoBrandBanner = extraViewModel.showCoBrandBanner()
        checkInitialData()
        addServicesIncludedWithDoters()
        extraViewModel.sendViewAnalytics()
        initSharedViewModel()
        addObservers()
        setUpAction()
        // The cards' names and images are the CMS services': the view is set up once they are read.
        extraViewModel.getServicesAsLiveData().observe(viewLifecycleOwner) { if (it !is Status.Loading) setUpView() }
    }

    /**
     * The session counts as expired when the created basket has no id.
     */
    private fun checkInitialData() {
        // Without a basket the session is treated as expired
        if (extraViewModel.createBasketResponse?.basketId == null) {
            // The redirect fires 500 ms later in lifecycleScope; launch does not block, so the
            // rest of onLoadedTextResources still runs first.
            lifecycleScope.launch {
                delay(500)
                navigateToDestination(R.id.globalActionToExpiredSessionDialog)
            }
        }
    }

    private fun addServicesIncludedWithDoters() {
        // A blocking progress dialog covers the screen while the included services are added; both
        // Failed and Done only hide it, so a failure shows no message here.
        extraViewModel.addIncludedServicesInTheBasket().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> ProgressWithBlocker.hideProgressDialog(this)
                is Status.Done -> ProgressWithBlocker.hideProgressDialog(this)
            }
        }
    }

    /**
     * Copies the values as they stand now, so later changes in ExtraViewModel do not reach the
     * shared model unless this runs again.
     */
    private fun initSharedViewModel() {
        extrasSharedViewModel.also {
            it.journeys = extraViewModel.journeys
            it.availableExtras = extraViewModel.availableExtras
            it.availableTransportExtras = extraViewModel.availableTransportServices
            it.highestDotersLevel = extraViewModel.getHighestDotersLevel()
        }
    }

    private fun addObservers() {
        // Each new total is reformatted. For example, currency symbol "$" and amount 150.5 give
        // "$" followed by 150.5 formatted for the locale mapped from currencyCode.
        extraViewModel.extrasTotalAmount.observe(viewLifecycleOwner) {
            binding.fragmentExtraFooter.setPrice("${extraViewModel.currencySymbol}${toMoneyFormat(it)}")
        }
    }

    private fun toMoneyFormat(amount: Double) =
        amount.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(extraViewModel.currencyCode))

    private fun setUpAction() {
        binding.fragmentExtraFooter.apply {
            // Add-to-cart analytics go out before the basket request, so they are sent even if the
            // update then fails.
            footerBookingVariantBtnMainAction.setOnSafeClickListener {
                extraViewModel.sendAddToCartExtrasAnalytics()
                updateBasket()
            }
            footerBookingVariantTvViewCart.setOnSafeClickListener {
                navigateToCart()
            }
        }
    }

    private fun updateBasket() {
        // The step is read once and used both in the request, as a string, and for navigation, so
        // the screen opens the same step the basket was updated with.
        val nextStep = extraViewModel.getNextStep()

        // Uses the id from getBasketResponse, not createBasketResponse; an empty string is sent
        // when it is missing.
        val updateBasketParams = UpdateBasketParams(
            extraViewModel.getBasketResponse?.data?.basketId.orEmpty(),
            nextStep.toString(),
            FlowType.BOOKING
        )
        // Every click creates a new LiveData and attaches a fresh observer to it.
        extraViewModel.updateBasketAsLiveData(updateBasketParams)
            .observe(viewLifecycleOwner) { updateBasketObserver(it, nextStep) }
    }

    private fun updateBasketObserver(
        status: Status<UpdateBasketFailure, UpdateBasketResponse>,
        nextStep: DynamicFlowStep
    ) {
        // Hiding first means each status starts with no dialog: Loading shows it again, Failed
        // shows a snackbar with the failure's text, and Done navigates.
        ProgressWithBlocker.hideProgressDialog(this)
        when (status) {
            is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
            is Status.Failed -> showSnackbar(status.failure.toString())
            is Status.Done -> navigateToNextStep(nextStep)
        }
    }

    private fun navigateToNextStep(nextStep: DynamicFlowStep) {
        // The target deep link depends on the step and on whether VivaFan is selected in the
        // search shared view model.
        navigateToDestination(DynamicFunnel.getDeepLinkByStep(nextStep, true, searchSharedViewModel.isSelectedVivaFan()))
    }

    internal fun navigateToCart() {
        navigateToDestination(DeepLinks.getCartDeepLink(true))
    }
}
