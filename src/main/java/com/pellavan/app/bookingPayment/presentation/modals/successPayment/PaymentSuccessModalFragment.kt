/*
 * Shows a confirmation dialog after a payment that cannot be cancelled; its title, body and button
 * text are copy entries fetched by tag through the fragment's own view model. Once the view
 * exists, the copies are loaded and observed, and the button only gets its action after they
 * arrive. Pressing it logs a screen event and stops the view model's timer. It then opens a My
 * Trips deep link built from the booking held in the activity-scoped shared view model, and closes
 * both the dialog and its activity.
 */
package com.pellavan.app.bookingPayment.presentation.modals.successPayment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.braze.pushScreenViewEvent
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentPaymentSuccessModalBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.get
import com.pellavan.app.analytics.presentation.BrazeManager

class PaymentSuccessModalFragment : BaseDialog() {

    /**
     * Inflated lazily from the fragment's own layoutInflater; onCreateView returns its root, so
     * every later access uses that same view tree.
     */
    private val binding by lazy { FragmentPaymentSuccessModalBinding.inflate(layoutInflater) }
    private val paymentViewModel by viewModel<PaymentSuccessModalViewModel>()
    override fun getViewModel(): BaseViewModel = paymentViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_CONFIRMATION
    override fun getClassName() = this.getSimpleName()
    /**
     * Scoped to the hosting activity, so the travel it holds is the booking set up earlier in that
     * activity.
     */
    private val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()

    companion object {
        private const val APP_LABEL_PAYMENT_CONFIRMED = "APP_LABEL_PAYMENT-CONFIRMED"
        private const val BOOKER_LABEL_CONFIRMATION_SUPPORT = "BOOKER_LABEL_CONFIRMATION-SUPPORT"
        private const val APP_ACTION_GO_TO_MY_TRIPS = "APP_ACTION_GO-TO-MY-TRIPS"
    }

    /**
     * Passed as varargs to fetch the copies; the same constants then pick each text in
     * setUpCopies.
     */
    private val tags = arrayOf(
        APP_LABEL_PAYMENT_CONFIRMED,
        BOOKER_LABEL_CONFIRMATION_SUPPORT,
        APP_ACTION_GO_TO_MY_TRIPS
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCopies()
        setUpDialog()
    }

    override fun getTheme(): Int = com.pellavan.app.resources.R.style.Theme_PellaVan_PopUpStyle

    private fun setUpDialog() {
        // The width is the screen width minus 20 pixels, for example 1080 becomes 1060, and the
        // height wraps the content.
        val width = resources.displayMetrics.widthPixels - 20
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        // Back presses and outside taps do not close the dialog, so the button path is the way out
        // once copies load.
        dialog?.setCancelable(false)
    }

    private fun loadCopies() {
        lifecycleScope.launch {
            // Observing with viewLifecycleOwner detaches the observer when the view is destroyed;
            // Loading deliberately changes nothing.
            paymentViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner) { status ->
                when (status) {
                    is Status.Loading -> {
                    }

                    is Status.Failed -> {
                        // On failure only the failure's text is shown and no click action is
                        // attached.
                        showSnackbar(status.failure.toString())
                    }

                    is Status.Done -> {
                        setUpCopies(status.value.copies)
                        // Actions are wired after the texts are set, and again on every later Done
                        // value.
                        setUpActions()
                    }
                }
            }
        }
    }

    private fun setUpCopies(it: List<Copy>) = with(binding) {
        fragmentPaymentSuccessModalTvTitle.text = it.setCopyByTag(APP_LABEL_PAYMENT_CONFIRMED)
        fragmentPaymentSuccessModalTvBody.text = it.setCopyByTag(BOOKER_LABEL_CONFIRMATION_SUPPORT)
        fragmentPaymentSuccessModalMbContinue.text = it.setCopyByTag(APP_ACTION_GO_TO_MY_TRIPS)
    }

    private fun setUpActions() = with(binding) {
        fragmentPaymentSuccessModalMbContinue.setOnSafeClickListener {
            // The manager is resolved from Koin at click time, not when the fragment is created.
            get<BrazeManager>().pushScreenViewEvent("payment_successful")
            navigateToMyTrips()
        }
    }

    private fun navigateToMyTrips() {
        paymentViewModel.cancelTimer()

        // A missing travel, PNR or last name becomes an empty string in the link.
        val myTripsDeepLink = DeepLinks.getMyTripsDeepLink(
            sharedViewModel.travel?.pnr ?: "",
            sharedViewModel.travel?.lastName ?: ""
        )

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(myTripsDeepLink))
        startActivity(intent)

        // The dialog is dismissed and the activity finished after the My Trips screen has been
        // started.
        dismiss()
        requireActivity().finish()
    }
}
