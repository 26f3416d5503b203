/*
 * A confirmation dialog for removing a voucher payment from a booking. Once the view exists it
 * asks its own view model for four display texts, wires the close, cancel and delete buttons, and
 * sizes the window. Pressing delete sends a delete-split-payment request built from the basket id
 * and the voucher code held in the activity-scoped shared view model. On success it sets the
 * shared flag to show all payment methods, then closes.
 */
package com.pellavan.app.bookingPayment.presentation.modals.removeVoucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentRemoveVoucherBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentParams
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoveVoucherFragment : BaseDialog() {

    companion object {
        private const val APP_LABEL_VOUCHER_MODAL_TITLE = "APP_LABEL_VOUCHER-MODAL-TITLE"
        private const val APP_LABEL_VOUCHER_MODAL_SUPPORT = "APP_LABEL_VOUCHER-MODAL-SUPPORT"
        private const val GLOBAL_ACTION_DELETE = "GLOBAL_ACTION_DELETE"
        private const val GLOBAL_ACTION_CANCEL = "GLOBAL_ACTION_CANCEL"
    }

    /**
     * Inflated lazily from the fragment's layoutInflater, and the same instance is returned by
     * onCreateView, so every view reference points at the shown layout.
     */
    private val binding by lazy { FragmentRemoveVoucherBinding.inflate(layoutInflater) }
    private val removeVoucherViewModel: RemoveVoucherViewModel by viewModel()
    /**
     * Scoped to the host activity, so the voucher code read here and the flag set on success are
     * shared with other screens of the payment flow. The dialog's own view model is scoped to this
     * fragment through Koin.
     */
    private val sharedViewModel: BookingPaymentSharedViewModel by activityViewModels()

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()
    override fun getViewModel(): BaseViewModel = removeVoucherViewModel

    override fun getTheme(): Int {
        return com.pellavan.app.resources.R.style.Theme_PellaVan_PopUpStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Copies are requested first, then listeners are attached, and the window is sized last, once
     * the dialog and its window exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCopies()
        setUpActions()
        setUpDialog()
    }

    private fun setUpDialog() {
        val displayMetrics = resources.displayMetrics
        // The width is the screen width minus 20 pixels, so 1080 gives 1060. The height wraps the
        // content.
        val width = displayMetrics.widthPixels - 20
        dialog?.let { dialog ->
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Because the dialog is not cancelable, back presses and outside touches do not close
            // it. Only close, cancel or a successful delete dismiss it.
            dialog.setCancelable(false)
        }
    }

    /**
     * Loading is ignored, a failure is shown as a snackbar, and Done fills the texts. Observing
     * with viewLifecycleOwner stops updates once the view is destroyed.
     */
    private fun loadCopies() {
        removeVoucherViewModel.getCopiesAsLiveData(
            APP_LABEL_VOUCHER_MODAL_TITLE, APP_LABEL_VOUCHER_MODAL_SUPPORT, GLOBAL_ACTION_DELETE, GLOBAL_ACTION_CANCEL
        ).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> {}
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> setUpCopies(status.value.copies)
            }
        }
    }

    private fun setUpCopies(copies: List<Copy>) {
        binding.fragmentRemoveVoucherTvTitle.text = copies.setCopyByTag(APP_LABEL_VOUCHER_MODAL_TITLE)
        binding.fragmentRemoveVoucherTvBody.text = copies.setCopyByTag(APP_LABEL_VOUCHER_MODAL_SUPPORT)
        binding.fragmentRemoveVoucherMbDelete.text = copies.setCopyByTag(GLOBAL_ACTION_DELETE)
        binding.fragmentRemoveVoucherTvCancel.text = copies.setCopyByTag(GLOBAL_ACTION_CANCEL)
    }

    private fun setUpActions() {
        binding.fragmentRemoveVoucherIvClose.setOnSafeClickListener { dismiss() }
        binding.fragmentRemoveVoucherMbDelete.setOnSafeClickListener {
            removeVoucherObserver()
        }
        binding.fragmentRemoveVoucherTvCancel.setOnSafeClickListener { dismiss() }
    }

    private fun removeVoucherObserver() {
        // A missing basket id or voucher code becomes an empty string, so the request is still
        // sent rather than skipped.
        val deleteSplitPaymentParams = DeleteSplitPaymentParams(
            removeVoucherViewModel.getBasketResponse?.data?.basketId.orEmpty(),
            PaymentType.VOUCHER,
            sharedViewModel.voucherCode.value.orEmpty()
        )
        // Each delete click starts a new request and a new observation.
        removeVoucherViewModel.deleteSplitPaymentAsLiveData(deleteSplitPaymentParams).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> {}
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> {
                    // The flag is set before dismissing, so the shared state is updated while this
                    // fragment is still attached.
                    sharedViewModel.setShowAllPaymentMethods(true)
                    dismiss()
                }
            }
        }
    }
}
