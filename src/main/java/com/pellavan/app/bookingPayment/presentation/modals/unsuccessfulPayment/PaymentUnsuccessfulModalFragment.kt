/*
 * Shows a non-cancelable payment declined dialog whose title, body and button text come from
 * copies fetched by tag through the view model. On view creation it starts observing the copy
 * request, sizes the dialog window and wires the button to dismiss. Copy results arrive as
 * statuses: Done fills the three text views, Failed shows the failure in a snackbar and Loading
 * changes nothing. The binding is inflated once and its root serves as the dialog's view.
 */
package com.pellavan.app.bookingPayment.presentation.modals.unsuccessfulPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentPaymentUnsuccessfulModalBinding
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar

import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentUnsuccessfulModalFragment : BaseDialog() {

    companion object {
        /**
         * These tags are used both to request copies and to pick each text out of the returned
         * list, so each one must also appear in tags.
         */
        private const val BOOKER_LABEL_SUBTITLE_PAYMENT_DECLINED = "BOOKER_LABEL_SUBTITLE_PAYMENT-DECLINED"
        private const val APP_LABEL_PAYMENT_DECLINED_INFO = "APP_LABEL_PAYMENT-DECLINED-INFO"
        private const val GLOBAL_ACTION_TRY_AGAIN = "GLOBAL_ACTION_TRY-AGAIN"
    }

    /**
     * Inflated on first access in onCreateView, so setUpCopies and setUpActions later work on the
     * same view tree.
     */
    private val binding by lazy {
        FragmentPaymentUnsuccessfulModalBinding.inflate(layoutInflater)
    }
    private val model by viewModel<PaymentUnsuccessfulModalViewModel>()

    private val tags by lazy {
        arrayOf(
            BOOKER_LABEL_SUBTITLE_PAYMENT_DECLINED,
            APP_LABEL_PAYMENT_DECLINED_INFO,
            GLOBAL_ACTION_TRY_AGAIN
        )
    }

    override fun getViewModel(): BaseViewModel = model

    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_PAYMENT_DECLINED

    override fun getClassName(): String = getSimpleName()

    override fun getTheme() = R.style.Theme_PellaVan_PopUpStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding.root

    /**
     * setUpActions runs here, before any copy status arrives, so the button can close the dialog
     * even if copies never load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCopies()
        setUpDialog()
        setUpActions()
    }

    private fun setUpDialog() {
        // Window width is the screen width in pixels minus 20, so 1080 gives 1060; the height
        // follows the content.
        val width = (resources.displayMetrics.widthPixels - 20)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside touches no longer close the dialog, which leaves the button as
        // the way out.
        dialog?.setCancelable(false)
    }

    private fun loadCopies() {
        lifecycleScope.launch {
            model.getCopiesAsLiveData(*tags)
                .observe(viewLifecycleOwner) { status ->
                    when (status) {
                        is Status.Loading -> { }
                        is Status.Failed -> {
                            // The failure's toString is shown as is, and the text views keep
                            // whatever the layout set.
                            showSnackbar(status.failure.toString())
                        }
                        is Status.Done -> {
                            setUpCopies(status.value.copies)
                            // The dismiss action is also attached in onViewCreated, so it
                            // works on Loading and Failed too.
                            setUpActions()
                        }
                    }
                }
        }
    }

    private fun setUpCopies(copies: List<Copy>) {
        binding.run {
            fragmentPaymentUnsuccessfulModalTvTitle.text = copies.setCopyByTag(BOOKER_LABEL_SUBTITLE_PAYMENT_DECLINED)
            fragmentPaymentUnsuccessfulModalTvBody.text = copies.setCopyByTag(APP_LABEL_PAYMENT_DECLINED_INFO)
            fragmentPaymentUnsuccessfulModalMbContinue.text = copies.setCopyByTag(GLOBAL_ACTION_TRY_AGAIN)
        }
    }

    private fun setUpActions() {
        binding.run {
            fragmentPaymentUnsuccessfulModalMbContinue.setOnSafeClickListener {
                dismiss()
            }
        }
    }
}
