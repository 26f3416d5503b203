/*
 * Shows the final OTP step. When the view is created, it fills in the date, the address the code
 * went to and the points to redeem from the shared view model; once copies load, it fills in the
 * labels and the button text. Both the accept button and the close icon dismiss the whole OTP
 * dialog. Its view model is a fresh instance scoped to this fragment, separate from the code
 * step's.
 */
package com.pellavan.app.otp.presentation.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.otp.databinding.FragmentSuccessOtpConfirmationBinding
import com.pellavan.app.otp.presentation.OtpSharedViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.pellavan.app.otp.presentation.otpValidation.OtpValidationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Doters OTP, last step: the points were applied to the booking; closing goes back to payment. */
class SuccessOtpConfirmationFragment : BaseFragment() {

    private val sharedViewModel by sharedViewModel<OtpSharedViewModel>()
    /** The OTP flow's view model, which loads this screen's copies. */
    private val validationViewModel by viewModel<OtpValidationViewModel>()
    private val binding by lazy { FragmentSuccessOtpConfirmationBinding.inflate(layoutInflater) }

    override fun getViewModel(): BaseViewModel = validationViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The device's current time when the view is created, in its default locale, as
            // day/month/year with a 24-hour clock.
            transactionDate = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date())
            // The e-mail or the phone, whichever the first step chose.
            receiveConfirmationText = sharedViewModel.confirmationMethod
            fragmentSuccessOtpConfirmationIDotersToRedeemSection.dotersToRedeemAmount = sharedViewModel.dotersToRedeem
            // Accept and close both go two levels up to the dialog, and do nothing if that parent
            // is missing or not a DialogFragment.
            fragmentSuccessOtpConfirmationIFooter.footerSingleButtonBConfirm.setOnSafeClickListener {
                (parentFragment?.parentFragment as? DialogFragment)?.dismiss()
            }
            fragmentSuccessOtpConfirmationIToolbar.bottomSheetToolbarTitleIconVariantIvClose.setOnSafeClickListener {
                (parentFragment?.parentFragment as? DialogFragment)?.dismiss()
            }
        }
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        val copies = textResources.copies
        binding.successfulTransactionLabel = copies.setCopyByTag("APP_LABEL_DOTERS-SUCCESSFUL-TRANSACTION")
        binding.approvedLabel = copies.setCopyByTag("APP_LABEL_DOTERS-APPROVED")
        binding.fragmentSuccessOtpConfirmationIDotersToRedeemSection.dotersToRedeemLabel = copies.setCopyByTag("APP_LABEL_DOTERS-TO-REDEEM")
        binding.fragmentSuccessOtpConfirmationIFooter.footerSingleButtonBConfirm.text = copies.setCopyByTag("GLOBAL_ACTION_ACCEPT")
    }

    /**
     * The four tags read in onLoadedTextResources.
     */
    override val tagsForCopies = arrayOf(
        "APP_LABEL_DOTERS-SUCCESSFUL-TRANSACTION", "APP_LABEL_DOTERS-APPROVED", "APP_LABEL_DOTERS-TO-REDEEM", "GLOBAL_ACTION_ACCEPT",
    )
}
