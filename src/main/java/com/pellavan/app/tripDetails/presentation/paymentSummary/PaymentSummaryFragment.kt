/*
 * Builds the payment summary once the base fragment delivers the text resources for tagsForCopies.
 * onLoadedTextResources stores the copies and labels the fixed rows. It shows the pay-now
 * container only while an amount is due, then passes the booking to setUpSections and setUpAction.
 * That callback writes to binding, so it depends on onCreateView having inflated the binding
 * first.
 */
package com.pellavan.app.tripDetails.presentation.paymentSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.orZero
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.tripDetails.databinding.PaymentSummaryFragmentBinding
import com.pellavan.app.tripDetails.presentation.paymentSummary.utils.setUpAction
import com.pellavan.app.tripDetails.presentation.paymentSummary.utils.setUpSections
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The trip's payment summary (from the options grid): the booking's total, what was paid, taxes
 * and discount, and what is left to pay; while something is left, pay now opens the payment.
 */
class PaymentSummaryFragment : BaseFragment() {

    internal val paymentSummaryViewModel: PaymentSummaryViewModel by viewModel()
    lateinit var binding: PaymentSummaryFragmentBinding
    /**
     * It can be read from outside the class, but only this fragment replaces it; it stays empty
     * until the text resources load.
     */
    var copies: List<Copy> = emptyList()
        private set

    /**
     * Each label set in onLoadedTextResources takes its tag from this array.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        "APP_PROFILE_LABEL_PENDING-TO-PAY", "GLOBAL_LABEL_TOTAL-TRIP", "APP_LABEL_PAYMENT-SUMMARY",
        "APP_LABEL_TOTAL-RESERVATION", "APP_LABEL_TOTAL-PAID", "GLOBAL_LABEL_TAXES", "GLOBAL_LABEL_DISCOUNT", "APP_ACTION_PAY-NOW"
    )

    override fun getViewModel(): BaseViewModel = paymentSummaryViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentSummaryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The toolbar's back navigation is wired here, not in onViewCreated, so it becomes active only
     * once the text resources have arrived.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        val booking = paymentSummaryViewModel.getBookingFullResponse?.data
        binding.apply {
            paymentSummaryFragmentToolbar.setNavigationOnBackPressed(this@PaymentSummaryFragment)
            paymentSummaryFragmentTvTitleBreakdown.text = copies.setCopyByTag("APP_LABEL_PAYMENT-SUMMARY")
            paymentSummaryFragmentTvTotalReservationText.text = copies.setCopyByTag("APP_LABEL_TOTAL-RESERVATION")
            paymentSummaryFragmentTvTotalDoneText.text = copies.setCopyByTag("APP_LABEL_TOTAL-PAID")
            paymentSummaryFragmentTvTaxesText.text = copies.setCopyByTag("GLOBAL_LABEL_TAXES")
            paymentSummaryFragmentTvDiscountText.text = copies.setCopyByTag("GLOBAL_LABEL_DISCOUNT")
            paymentSummaryFragmentBtnPayNow.text = copies.setCopyByTag("APP_ACTION_PAY-NOW")
            // The button row is shown only when the amount due is above zero: 12.5 shows it and 0
            // hides it.
            paymentSummaryFragmentLlButtonContainer.isVisible(booking?.amountDue?.amount.orZero() > 0)
        }
        // The sections and the action run after the copies are stored and the labels are set, so
        // they see this call's copies; they receive the same booking, which may be null.
        setUpSections(booking)
        setUpAction()
    }
}
