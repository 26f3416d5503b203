/*
 * Fills the attempt-limit modal from the activity-scoped shared view model. It reads either the
 * newly typed card or the stored card that was selected, then sets the data-binding variables to
 * its masked number, holder and address plus fixed texts. The retry button and the close icon both
 * only dismiss the dialog. The modal's own view model adds nothing to BaseViewModel.
 */
package com.pellavan.app.bookingPayment.presentation.modals.paymentAttemptLimit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pellavan.app.R as AppR
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentPaymentAttemptLimitBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The view model of the attempt-limit modal: only the base's analytics and texts. */
class PaymentAttemptLimitViewModel : BaseViewModel()

/**
 * Shown when a declined payment leaves the basket one card attempt: the card that was declined
 * (number, holder) and what to check before the last try; trying again or closing returns to the
 * payment screen.
 */
class PaymentAttemptLimitFragment : BaseDialog() {

    private val model by viewModel<PaymentAttemptLimitViewModel>()
    private val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()
    lateinit var binding: FragmentPaymentAttemptLimitBinding

    override fun getViewModel(): BaseViewModel = model
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_PAYMENT_DECLINED
    override fun getClassName(): String = getSimpleName()
    override fun getTheme() = R.style.Theme_PellaVan_PopUpStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentAttemptLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new card wins over the stored card selection. The stored card is only a fallback for
        // the number and the holder.
        val card = sharedViewModel.newCard
        val stored = sharedViewModel.storeCardSelect.value
        binding.apply {
            title = getString(AppR.string.payment_attempt_limit_title)
            checkListTitle = getString(AppR.string.payment_attempt_limit_check_list)
            // The stored number is masked to its last four digits, so 4111111111111111 gives ****
            // 1111. With neither card present the field is null.
            cardNumber = card?.let { "**** ${it.lastDigits}" } ?: stored?.cardNumber?.let { "**** ${it.takeLast(4)}" }
            // A missing first or last name is dropped rather than printed as null. A holder with
            // only a first name therefore gets no stray space.
            cardOwnerName = card?.holder?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") } ?: stored?.cardHolderName
            // The address comes only from a new card; a stored card leaves it null. Missing parts
            // are skipped, so street and city alone give "street, city".
            cardAddress = card?.cardHolderAddress?.let { listOfNotNull(it.street, it.city, it.postal).joinToString(", ") }
            buttonText = getString(AppR.string.payment_attempt_limit_try_again)
            contactUsMessage = getString(AppR.string.payment_attempt_limit_contact_us)
            ctaText = getString(AppR.string.payment_attempt_limit_cta)
            // The safe calls skip this text when the included alert view or its message view is
            // absent from the binding.
            fragmentPaymentAttemptLimitILastAttemptMessage?.cardAlertWithIconTvMessage?.text = getString(AppR.string.payment_attempt_limit_last_attempt)
            fragmentPaymentAttemptLimitMbTryAgain.setOnSafeClickListener { dismiss() }
            fragmentPaymentAttemptLimitIvClose.setOnSafeClickListener { dismiss() }
            // Applies the variables set above now, instead of on the next frame.
            executePendingBindings()
        }
    }
}
