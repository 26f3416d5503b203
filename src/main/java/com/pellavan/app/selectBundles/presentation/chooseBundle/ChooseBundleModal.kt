package com.pellavan.app.selectBundles.presentation.chooseBundle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundleNavigationData
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.FaresInformation
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.domain.usecase.fetchPackageFares.FetchPackageFaresUseCase
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.ChooseBundleFlow
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.presentation.farePackage.adapter.bundles.BundlesAdapter
import com.pellavan.app.selectBundles.R
import com.pellavan.app.selectBundles.presentation.chooseBundle.analytics.sendViewAnalytic
import com.pellavan.app.selectBundles.databinding.ModalChooseBundleBinding
import com.pellavan.app.shared.search.domain.model.Currency
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Change the bundle of a booking (from trip details or check-in, or the booking funnel): the
 * available bundles of the basket, one row per bundle type, the total of the one picked, and pay.
 * The booking, basket and available bundles are the ones the opening screen loaded (app-wide
 * delegates). A zero total is settled without payment and the booking is read again; otherwise the
 * payment screen opens.
 */
class ChooseBundleModal : BaseBottomSheetDialog() {

    internal val viewModel: ChooseBundleViewModel by viewModel()
    private lateinit var binding: ModalChooseBundleBinding

    var isFareVivaFanSelected: Boolean = false

    private val fetchPackageFares: FetchPackageFaresUseCase by inject()
    private var copies: List<Copy> = emptyList()
    private var packageFares: List<FaresInformation>? = null

    /** The packages' names, the recommended tag and the Viva Fan saving the rows read. */
    override val copiesTags: Array<String> =
        BundleType.entries.filter { it != BundleType.NONE }.map { it.tagCopy }.toTypedArray() + arrayOf("GLOBAL_TAG_RECOMMENDED", "BOOKER_LABEL_YOU-SAVE")
    override val messagesTags: Array<String> = arrayOf()

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ModalChooseBundleBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.modalChooseBundleIHeader) {
            modalChooseBundleHeaderTvTitle.setText(R.string.choose_bundle_title_booking)
            modalChooseBundleHeaderTvSubtitle.setText(R.string.choose_bundle_subtitle_booking)
            modalChooseBundleHeaderIvClose.setOnClickListener { findNavController().popBackStack() }
            modalChooseBundleHeaderIVivaFan.root.isVisible = viewModel.shouldShowVivaFanOptions
            modalChooseBundleHeaderIVivaFan.itemVivaFanSwitchScToggle.setOnCheckedChangeListener { _, checked ->
                isFareVivaFanSelected = checked
                showBundles()
            }
        }
        binding.modalChooseBundleIFooter.modalChooseBundleFooterTvTotal.setText(R.string.choose_bundle_total_booking)
        binding.modalChooseBundleIFooter.modalChooseBundleFooterMbPay.setText(R.string.choose_bundle_pay_booking)
        binding.modalChooseBundleIFooter.modalChooseBundleFooterMbPay.setOnClickListener { upgrade() }
        if (viewModel.chooseBundleNavigationData?.flow == ChooseBundleFlow.BOOKING) {
            showBundles()
            sendViewAnalytic(VIEW_EVENT)
        } else {
            loadBookingBundles()
        }
    }

    /**
     * Opened after the booking was read (check-in asking for an upgrade): a basket with the booking
     * loaded, then its bundles; the first one other than the bundle held is offered.
     */
    private fun loadBookingBundles() {
        val booking = viewModel.getBookingFullResponse
        val currency = booking?.data?.currency?.code ?: viewModel.sharedPreferencesManager.currency
        // Only check-in's upsell opens the chooser without saying what it changes: the booking's bundle, at check-in.
        if (viewModel.chooseBundleNavigationData == null) {
            viewModel.chooseBundleNavigationData = ChooseBundleNavigationData(
                ChooseBundleFlow.CHECK_IN, booking?.data?.journeys?.firstOrNull()?.fare?.bundleType, null)
        }
        viewModel.loadBundlesByBookingLiveData(
            CreateBasketParams(currency, viewModel.sharedPreferencesManager.language),
            LoadBookingParams(null, booking?.data?.pnr.orEmpty(), booking?.lastName.orEmpty(), FlowType.MANAGE)
        ).observe(viewLifecycleOwner) { status ->
            ProgressWithBlocker.hideProgressDialog(this)
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> {
                    val held = viewModel.chooseBundleNavigationData?.bundleTypeSelected
                    viewModel.bundleSelected = status.value.bundles.firstOrNull { it.bundleType != held }?.bundleType
                    showBundles()
                    sendViewAnalytic(VIEW_EVENT)
                }
            }
        }
    }

    /** Rows shown before the copies and each package's benefits (the CMS fares information) came are shown again with them. */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        viewLifecycleOwner.lifecycleScope.launch {
            packageFares = fetchPackageFares.run(UseCase.None).fold({ null }, { it.packageFares })
            if (binding.modalChooseBundleRvBundles.adapter != null) showBundles()
        }
    }

    private fun showBundles() {
        val currency = viewModel.getCurrencyByFlow()
        val groups = viewModel.getBundlesByTrip().orEmpty()
        binding.modalChooseBundleRvBundles.adapter = BundlesAdapter(
            isVivaFanSelected = isFareVivaFanSelected,
            bundleSelected = viewModel.bundleSelected,
            basePriceTrip = viewModel.getFlightsBasePrice(),
            faresInformation = packageFares,
            copiesFares = copies,
            currency = Currency(currency.code, currency.symbol),
            recommendedFareType = FareType.UNKNOWN,
            basePriceBundle = viewModel.getBundlesBasePrice(),
            userHasDoters = viewModel.isDotersRemoteActive,
            didTapFare = { bundleType, _ -> selectBundle(bundleType) }
        ).apply { submitList(groups) }
        with(binding.modalChooseBundleIFooter) {
            modalChooseBundleFooterTvCurrencySymbol.text = currency.symbol.orEmpty()
            modalChooseBundleFooterTvAmount.text = viewModel.costOfBundleSelected(isFareVivaFanSelected)
            modalChooseBundleFooterTvCurrencyCode.text = currency.code.orEmpty()
            // The bundle already bought is locked: paying for it again is not offered.
            modalChooseBundleFooterMbPay.isEnabled = groups.any { it.isSelected && !it.isLocked }
        }
    }

    private fun selectBundle(bundleType: BundleType) {
        if (viewModel.getBundlesByTrip()?.any { it.bundleType == bundleType && it.isLocked } == true) return
        viewModel.bundleSelected = bundleType
        showBundles()
    }

    private fun upgrade() {
        sendViewAnalytic(SELECT_EVENT, viewModel.bundleSelected?.toString())
        viewModel.upgradeToBundleSelected(isFareVivaFanSelected).observe(viewLifecycleOwner) { status ->
            ProgressWithBlocker.hideProgressDialog(this)
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> {
                    if (status.value.requiredProcessPayment) {
                        // After paying, check-in opens again when the change came from check-in.
                        viewModel.requiredOpenCheckIn = viewModel.chooseBundleNavigationData?.flow == ChooseBundleFlow.CHECK_IN
                        navigateTo(PaymentActivity::class.java)
                    }
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onDestroy() {
        // What an opener handed over is for this opening only (the booking funnel keeps its own).
        if (activity?.isChangingConfigurations != true &&
            viewModel.chooseBundleNavigationData?.flow != ChooseBundleFlow.BOOKING) viewModel.chooseBundleNavigationData = null
        super.onDestroy()
    }

    private companion object {
        const val VIEW_EVENT = "view_upsell"
        const val SELECT_EVENT = "select_upsell"
    }
}
