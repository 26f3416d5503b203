/*
 * Shows the full refund extra for a booking and lets the user add it to the basket or remove it.
 * onViewCreated fills the toolbar, buttons, description and total from state already held by
 * ExtraFullRefundViewModel. It also requests the display copies for every tag in one call. When
 * the copies arrive, the labels and button states are set again using the loaded texts. An add or
 * remove click observes the LiveData of addOrDeleteTotalRefundServiceInTheBasket, which leads to a
 * blocking progress dialog, a return to the previous screen, or a failure message looked up by tag
 * and shown in a snackbar.
 */
package com.pellavan.app.search.presentation.extra.fullRefund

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
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.databinding.FragmentExtraFullRefundBinding
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.analytics.sendSelectExtrasAnalytics
import com.pellavan.app.search.presentation.common.localExtensions.setIcon
import com.pellavan.app.search.presentation.common.localExtensions.setMessage
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExtraFullRefundFragment :
    BaseFragment() {

    // region Properties
    override fun getViewModel(): BaseViewModel = extraFullRefundViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName =
        ScreenTrackingName.BOOKING_EXTRAS_TOTALREFUND

    override fun getClassName(): String = getSimpleName()

    /**
     * Empty until the copies observer receives Done. Of the steps that set labels, setUpCopies
     * and setUpButtons run again with the loaded list.
     */
    private var copies: List<Copy> = emptyList()
    /**
     * Scoped to this fragment through Koin, and the source of every basket, booking, inclusion and
     * amount value this screen reads.
     */
    private val extraFullRefundViewModel: ExtraFullRefundViewModel by viewModel()
    /**
     * Scoped to the host activity, so it outlives this fragment. It supplies showCoBrandBanner and
     * the receiver for the select-extras analytics call.
     */
    private val extrasSharedViewModel: ExtrasSharedViewModel by activityViewModels()
    /**
     * Created once per fragment instance from the fragment's own layoutInflater, so every call to
     * onCreateView returns this same root.
     */
    private val binding: FragmentExtraFullRefundBinding by lazy { FragmentExtraFullRefundBinding.inflate(layoutInflater) }
    /**
     * Every copy tag this screen asks for, sent together in a single request by executeCopies.
     */
    private val tags by lazy {
        arrayOf(
            GLOBAL_LABEL_TOTAL,
            GLOBAL_ACTION_ADD,
            GLOBAL_LABEL_ADDED,
            GLOBAL_ACTION_REMOVE,
            GLOBAL_LABEL_INCLUDED,
            BOOKER_LABEL_SMART_INCLUDED,
            BOOKER_LABEL_VIVA_FAN_EXTRA,
            BOOKER_LABEL_DOTERS_INCLUDED_GREEN,
            BOOKER_LABEL_DOTERS_INCLUDED_SILVER,
            BOOKER_LABEL_DOTERS_INCLUDED_GOLD,
            BOOKER_LABEL_CO_BRAND_NO_COST,
        )
    }
    // endregion

    // region Override functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * setUpButtons runs before executeCopies and again once the copies arrive, so the included
     * label gets its text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpButtons()
        executeCopies()
        setUpView()
        setUpActions()
    }
    // endregion

    // region Copies
    private fun executeCopies() {
        // The array is spread into varargs. Observing with viewLifecycleOwner stops delivery once
        // the view is destroyed.
        extraFullRefundViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
    }

    /**
     * Loading is ignored, so the labels keep their layout text until Done arrives. A failure shows
     * only the failure's toString.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> = Observer {
        when (it) {
            is Status.Loading -> {}
            is Status.Done -> {
                // Stored before the two calls below, because both read copies through
                // setCopyByTag.
                copies = it.value.copies
                setUpCopies()
                setUpButtons()
            }
            is Status.Failed -> showSnackbar(this, it.failure.toString())
        }

    }

    /**
     * The main button depends on the basket. If it holds at least one full refund service, the
     * button shows the added label with a check icon. If the list is null or empty, it shows the
     * add label.
     */
    private fun setUpCopies() {
        binding.fragmentExtraFullRefundTvLabelTotal.text = setCopyByTag(copies, GLOBAL_LABEL_TOTAL)
        binding.fragmentExtraFullRefundBtn.apply {
            if (!extraFullRefundViewModel.totalRefundServicesInBasket.isNullOrEmpty()) {
                text = setCopyByTag(copies, GLOBAL_LABEL_ADDED)
                setIconResource(R.drawable.ic_check_white_rounded)
            } else {
                text = setCopyByTag(copies, GLOBAL_ACTION_ADD)
            }
        }
        binding.fragmentExtraFullRefundBtnQuit.text = setCopyByTag(copies, GLOBAL_ACTION_REMOVE)
        // The co-brand view gets its text and icon on every load. Whether it is visible is decided
        // separately in setUpView.
        binding.fragmentExtraFullHsbcCobrand.setMessage(setCopyByTag(copies, BOOKER_LABEL_CO_BRAND_NO_COST))
        binding.fragmentExtraFullHsbcCobrand.setIcon(R.drawable.ic_hsbc_cobrand)
    }
    // endregion

    // region Set up functions
    private fun setUpToolbar() = with(binding) {
        // The cancel icon behaves like a system back press.
        fragmentExtraFullRefundToolbar.endIconMaterialToolbarIvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * There are three outcomes. With nothing in the basket, the buttons stay as laid out. If the
     * service is in the basket and included, setUpServiceIsIncluded hides the button row. If it is
     * in the basket but not included, the add button is disabled and the remove button is shown.
     */
    private fun setUpButtons() = with(binding) {
        val getTotalRefundServicesInBasket =
            extraFullRefundViewModel.totalRefundServicesInBasket
        if (!getTotalRefundServicesInBasket.isNullOrEmpty()) {
            val totalRefundServicesIncluded =
                extraFullRefundViewModel.totalRefundServicesIncluded
            if (!totalRefundServicesIncluded.isNullOrEmpty()) {
                setUpServiceIsIncluded()
            } else {
                fragmentExtraFullRefundBtn.isEnabled = false
                binding.fragmentExtraFullRefundBtnQuit.visible()
            }
        }
    }

    /**
     * The branches are checked in order: fare, then the fan flag, then loyalty, then the fallback.
     * Each flag is compared with == true, so null counts as false and moves on to the next branch.
     */
    private fun setUpServiceIsIncluded() = with(binding) {
        fragmentExtraFullRefundLlInclude.visible()
        when {
            extraFullRefundViewModel.includedInFare == true -> {
                fragmentExtraFullRefundIvInclude.setImageResource(R.drawable.ic_check_green_22)
                fragmentExtraFullRefundTvIncludeLabel.text =
                    setCopyByTag(copies, GLOBAL_LABEL_INCLUDED)
            }

            extraFullRefundViewModel.includedInVivaFan == true -> {
                fragmentExtraFullRefundIvInclude.setImageResource(R.drawable.ic_viva_fan)
                fragmentExtraFullRefundTvIncludeLabel.text =
                    setCopyByTag(copies, BOOKER_LABEL_VIVA_FAN_EXTRA)
            }

            // If includedInLoyalty is true but bookingPassenger or hasALoyalty is null, let skips
            // the block, leaving the icon and label unchanged while the include row is still
            // shown.
            extraFullRefundViewModel.includedInLoyalty == true -> extraFullRefundViewModel.bookingPassenger
                ?.hasALoyalty?.let {
                    // VLB maps to silver and VLC maps to gold. Any other result of
                    // toAccountAffiliationLevelType, including an unknown level, falls to green.
                    when (AccountAffiliationLevelType.toAccountAffiliationLevelType(it.level)) {
                        AccountAffiliationLevelType.VLB -> {
                            fragmentExtraFullRefundIvInclude.setImageResource(R.drawable.ic_doter_silver)
                            fragmentExtraFullRefundTvIncludeLabel.text =
                                setCopyByTag(copies, BOOKER_LABEL_DOTERS_INCLUDED_SILVER)
                        }

                        AccountAffiliationLevelType.VLC -> {
                            fragmentExtraFullRefundIvInclude.setImageResource(R.drawable.ic_doter_gold)
                            fragmentExtraFullRefundTvIncludeLabel.text =
                                setCopyByTag(copies, BOOKER_LABEL_DOTERS_INCLUDED_GOLD)
                        }

                        else -> {
                            fragmentExtraFullRefundIvInclude.setImageResource(R.drawable.ic_doter_green)
                            fragmentExtraFullRefundTvIncludeLabel.text =
                                setCopyByTag(copies, BOOKER_LABEL_DOTERS_INCLUDED_GREEN)
                        }
                    }
                }

            else -> {
                fragmentExtraFullRefundIvInclude.setImageResource(R.drawable.ic_check_green_22)
                fragmentExtraFullRefundTvIncludeLabel.text =
                    setCopyByTag(copies, GLOBAL_LABEL_INCLUDED)
            }
        }
        // Runs after every branch, so an included service offers neither add nor remove on this
        // screen.
        fragmentExtraFullRefundLlBtn.gone()
    }

    /**
     * Missing service or currency data leaves the title, symbol and code text null. A TextView
     * shows null text as empty, and imageUrl falls back to an empty string.
     */
    private fun setUpView() = with(binding) {
        val contentfulService = extraFullRefundViewModel.contentfulService
        val currency = extraFullRefundViewModel.getBookingByBasketIdResponse?.data?.currency
        imageUrl = contentfulService?.imageUrl ?: ""
        // The co-brand banner shows only when the service is included through the co-brand and the
        // shared view model allows the banner. If either flag is false, the banner is hidden.
        fragmentExtraFullHsbcCobrand.root.isVisible(
            extraFullRefundViewModel.includedWithHsbcCoBrand
                    && extrasSharedViewModel.showCoBrandBanner
        )
        fragmentExtraFullRefundToolbar.materialToolbarTvTitle.text = contentfulService?.tag
        fragmentExtraFullRefundTvDescription.setHtmlText(contentfulService?.fullDetail)
        fragmentExtraFullRefundTvCurrencySymbol.text = currency?.symbol
        fragmentExtraFullRefundTvTotal.text = extraFullRefundViewModel.totalAmount()
        fragmentExtraFullRefundTvCurrency.text = currency?.code
    }

    private fun setUpActions() = with(binding) {
        // Method references pass the clicked View on to the observer, which disables and
        // re-enables that View around the request.
        fragmentExtraFullRefundBtn.setOnClickListener(::executeAddFullRefundServiceInTheBasket)
        fragmentExtraFullRefundBtnQuit.setOnClickListener(::executeDeleteFullRefundServiceInTheBasket)
    }
    // endregion

    // region Click functions
    private fun executeAddFullRefundServiceInTheBasket(view: View) {
        // Each click starts a new request and attaches a new observer tied to the view lifecycle.
        // The true argument means add.
        extraFullRefundViewModel.addOrDeleteTotalRefundServiceInTheBasket(true).observe(
            viewLifecycleOwner, addOrDeleteFullRefundServiceInTheBasket(view)
        )
    }

    private fun executeDeleteFullRefundServiceInTheBasket(view: View) {
        extraFullRefundViewModel.addOrDeleteTotalRefundServiceInTheBasket(false).observe(
            viewLifecycleOwner, addOrDeleteFullRefundServiceInTheBasket(view)
        )
    }

    private fun addOrDeleteFullRefundServiceInTheBasket(
        view: View
    ): Observer<Status<Failure, UseCase.None>> = Observer {
        // Every emission first resets the button to enabled and hides the dialog. Only Loading
        // turns them back on, so Done and Failed always leave the button usable and the blocker
        // gone.
        view.isEnabled = true
        ProgressWithBlocker.hideProgressDialog(this)
        when (it) {
            is Status.Loading -> {
                view.isEnabled = false
                ProgressWithBlocker.showProgressDialog(this)
            }

            is Status.Done -> {
                // Analytics are sent only when the add produced new services. They use the fare of
                // the first journey, or null when there is no booking data or no journeys.
                if (extraFullRefundViewModel.newServices.isNotEmpty()) {
                    extrasSharedViewModel.sendSelectExtrasAnalytics(
                        extraFullRefundViewModel.newServices,
                        extraFullRefundViewModel.getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.fare
                    )
                }
                // Leaves the screen after both a successful add and a successful remove.
                requireActivity().onBackPressed()
            }

            is Status.Failed -> handleFailuresFromAddOrDeleteFullRefundServiceInTheBasket(it.failure)
        }
    }

    /**
     * Network failures from the three use cases all map to the CONNECTION_ERROR message tag. Their
     * server failures pass failure.message as the tag instead. For example, a
     * ChangeServicesFailure.ServerFailure triggers a lookup with its message, and any other
     * failure type shows its toString directly.
     */
    private fun handleFailuresFromAddOrDeleteFullRefundServiceInTheBasket(failure: Failure) {
        when (failure) {
            is ChangeServicesFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetBasketFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetBookingByBasketIdFailure.NetworkConnectionFailure -> executeMessage(
                CONNECTION_ERROR
            )

            is ChangeServicesFailure.ServerFailure -> executeMessage(failure.message)
            is GetBasketFailure.ServerFailure -> executeMessage(failure.message)
            is GetBookingByBasketIdFailure.ServerFailure -> executeMessage(failure.message)
            else -> showSnackbar(this, failure.toString())
        }
    }
    // endregion

    // region Messages
    private fun executeMessage(tag: String) {
        // The same tag is used both to request messages and to pick the message out of the
        // response.
        extraFullRefundViewModel.getMessagesAsLiveData(tag)
            .observe(viewLifecycleOwner, getMessages(tag))
    }

    private fun getMessages(tag: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> =
        Observer {
            when (it) {
                is Status.Loading -> {}
                is Status.Done -> showSnackbar(
                    this@ExtraFullRefundFragment,
                    setMessageByTag(it.value.messages, tag)
                )

                is Status.Failed -> showSnackbar(this, it.failure.toString())
            }
        }
    // endregion

    private companion object {
        /**
         * These strings are sent verbatim as request tags and reused as lookup keys in
         * setCopyByTag. Some of them contain hyphens where the constant names use underscores, so
         * copy each value exactly as written.
         */
        private const val GLOBAL_LABEL_TOTAL = "GLOBAL_LABEL_TOTAL"
        private const val GLOBAL_ACTION_ADD = "GLOBAL_ACTION_ADD"
        private const val GLOBAL_LABEL_ADDED = "GLOBAL_LABEL_ADDED"
        private const val GLOBAL_ACTION_REMOVE = "GLOBAL_ACTION_REMOVE"
        private const val GLOBAL_LABEL_INCLUDED = "GLOBAL_LABEL_INCLUDED"
        private const val BOOKER_LABEL_SMART_INCLUDED = "BOOKER_LABEL_SMART-INCLUDED"
        private const val BOOKER_LABEL_VIVA_FAN_EXTRA = "BOOKER_LABEL_VIVAFAN-EXTRA"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_GREEN = "BOOKER_LABEL_DOTERS-INCLUDED-GREEN"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_SILVER = "BOOKER_LABEL_DOTERS-INCLUDED-SILVER"
        private const val BOOKER_LABEL_DOTERS_INCLUDED_GOLD = "BOOKER_LABEL_DOTERS-INCLUDED-GOLD"
        private const val BOOKER_LABEL_CO_BRAND_NO_COST = "BOOKER_LABEL_COBRAND-NOCOST"
        /**
         * The message tag requested for every network connection failure in
         * handleFailuresFromAddOrDeleteFullRefundServiceInTheBasket.
         */
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
    }

}
