/*
 * The use button starts disabled and is re-evaluated on every edit. On each edit the trimmed text
 * becomes the view model's voucherCode, the counter shows its length against 17, isValidVoucher
 * decides the button, and any earlier refusal is cleared. A tap re-checks the code, then observes
 * addSplitPaymentVoucher. Loading shows the loader and Failed hides it and shows the refusal. Done
 * hides it and, when a voucher came back, stores the voucher, the amount left to pay and the code
 * in the shared view model. It then asks that view model to stop showing all payment methods and
 * dismisses.
 */
package com.pellavan.app.bookingPayment.presentation.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentAddVoucherBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.bookingPayment.presentation.common.tags.BookingPaymentCopyTags
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.simpleName
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentFailure
import com.pellavan.app.R as AppR
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The voucher sheet of the payment screen's voucher capsule: the code (at least 17 characters) is
 * added to the basket as a split payment; what it covers is kept for the payment screen, which
 * lets a card pay the rest. A code the server refuses shows its message under the field.
 */
class AddVoucherFragment : BaseBottomSheetDialog() {

    val viewModel by viewModel<AddVoucherViewModel>()
    val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()
    /**
     * Set in onCreateView; every handler here assumes the view exists.
     */
    lateinit var binding: FragmentAddVoucherBinding

    /**
     * Requests the copy that onLoadedTextResources uses as the field's hint.
     */
    override val copiesTags = arrayOf(BookingPaymentCopyTags.BOOKER_LABEL_CERTIFICATE_CODE)
    override val messagesTags = arrayOf<String>()
    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddVoucherBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title = getString(AppR.string.booking_payment_voucher)
        binding.fragmentAddVoucherMbUse.text = getString(AppR.string.booking_payment_voucher_use)
        binding.fragmentAddVoucherIHeader.generalBottomSheetHeaderIvClose.setOnSafeClickListener { dismiss() }
        // Text-change callbacks only fire on edits, so an untouched field keeps the button off.
        binding.fragmentAddVoucherMbUse.isEnabled = false
        binding.fragmentAddVoucherTietVoucher.doAfterTextChanged { text ->
            viewModel.voucherCode = text?.toString()?.trim().orEmpty()
            // Example: typing " AB12 " stores "AB12" and shows "4/17"; spaces at either end are
            // not counted.
            binding.fragmentAddVoucherTvLengthVoucher.text = "${viewModel.voucherCode.length}/$VOUCHER_LENGTH"
            binding.fragmentAddVoucherMbUse.isEnabled = viewModel.isValidVoucher()
            // Hiding on each edit clears a previous refusal once the code changes.
            hideError()
        }
        binding.fragmentAddVoucherMbUse.setOnSafeClickListener { addVoucher() }
    }

    /**
     * Runs when the requested copies arrive; setCopyByTag picks the one with this tag.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        binding.fragmentAddVoucherTilVoucher.hint = textResources.copies.setCopyByTag(BookingPaymentCopyTags.BOOKER_LABEL_CERTIFICATE_CODE)
    }

    private fun addVoucher() {
        // The request is only sent for a code that isValidVoucher accepts at the moment of the
        // tap.
        if (!viewModel.isValidVoucher()) return
        viewModel.addSplitPaymentVoucher().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> binding.fragmentAddVoucherPbLoader.visible()
                is Status.Failed -> {
                    binding.fragmentAddVoucherPbLoader.gone()
                    showError(status.failure)
                }
                is Status.Done -> {
                    binding.fragmentAddVoucherPbLoader.gone()
                    // A Done with no voucher leaves the sheet open with nothing saved.
                    val voucher = status.value.voucher ?: return@observe
                    sharedViewModel.saveVoucher(voucher, status.value.leftToPay.amount, viewModel.voucherCode)
                    sharedViewModel.setShowAllPaymentMethods(false)
                    dismiss()
                }
            }
        }
    }

    private fun showError(failure: AddSplitPaymentFailure) {
        // A blank, non-null error switches the field to its error style, while the text goes to
        // the two description views below.
        binding.fragmentAddVoucherTilVoucher.error = " "
        binding.fragmentAddVoucherTvDescriptionErrorTitle.text = getString(AppR.string.booking_payment_voucher_refused)
        // The server's code is a CMS message tag; without that message the code itself is shown.
        val code = (failure as? AddSplitPaymentFailure.ServerFailure)?.message ?: failure.toString()
        viewModel.getMessage(code, code).observe(viewLifecycleOwner) { binding.fragmentAddVoucherTvDescriptionError.text = it }
        binding.fragmentAddVoucherTvDescriptionErrorTitle.visible()
        binding.fragmentAddVoucherTvDescriptionError.visible()
    }

    private fun hideError() {
        binding.fragmentAddVoucherTilVoucher.error = null
        binding.fragmentAddVoucherTvDescriptionErrorTitle.gone()
        binding.fragmentAddVoucherTvDescriptionError.gone()
    }

    private companion object {
        /**
         * In this class only the counter uses it; validity is judged by isValidVoucher.
         */
        const val VOUCHER_LENGTH = 17
    }
}
