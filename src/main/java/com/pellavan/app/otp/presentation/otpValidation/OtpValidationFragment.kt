/*
 * Runs the code step. Once copies load, it sets up the view, wires confirm, close and resend, and
 * requests a code on the channel chosen in the first step. Typing reaches otpListener, which keeps
 * a complete code in the view model and enables confirm. Confirm sends the shared amount to
 * addSplitPayment; on success it marks the points applied and opens the success screen. Failures
 * from either request go to handleFailures.
 */
package com.pellavan.app.otp.presentation.otpValidation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.otp.R
import com.pellavan.app.otp.databinding.FragmentOtpValidationBinding
import com.pellavan.app.otp.presentation.OtpSharedViewModel
import com.pellavan.app.otp.presentation.otpValidation.utils.OtpFieldsUtils
import com.pellavan.app.otp.presentation.otpValidation.utils.handleFailures
import com.pellavan.app.otp.presentation.otpValidation.utils.setUpView
import com.pellavan.app.otp.presentation.otpValidation.utils.startCountdown
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Doters OTP, second step: the code is sent to the chosen channel, a 90-second countdown guards
 * the resend, and the typed code pays the amount with points (then the basket is refreshed).
 */
class OtpValidationFragment : BaseFragment() {

    private val validationViewModel by viewModel<OtpValidationViewModel>()
    val sharedViewModel by sharedViewModel<OtpSharedViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the null-safe calls below do nothing
     * while no view exists.
     */
    var binding: FragmentOtpValidationBinding? = null
    var copies: List<Copy> = emptyList()
    /**
     * Builds a new helper on each access and throws IllegalStateException if read while binding is
     * null.
     */
    val otpFieldsUtils get() = OtpFieldsUtils(checkNotNull(binding).fragmentOtpValidationIOtpFields)

    override fun getViewModel(): BaseViewModel = validationViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()
    override val tagsForCopies = arrayOf(
        "APP_LABEL_RESEND-CODE-MESSAGE", "APP_LABEL_DOTERS-CODE-RESEND-TIME", "APP_LABEL_DOTERS-CODE-EMAIL-SENT",
        "APP_LABEL_DOTERS-CODE-SMS-SENT", "APP_LABEL_DOTERS-OTP-VERIFY", "GLOBAL_ACTION_CONFIRM", "APP_LABEL_DOTERS-OTP-TITLE-CODE",
        "BOOKER_ERROR_DOTERS-INVALID-CODE", "APP_LABEL_DOTERS-CODE-RESEND"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOtpValidationBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        // copies is stored first so setUpView works with the list just loaded.
        setUpView()
        binding?.fragmentOtpValidationIFooter?.footerSingleButtonBConfirm?.setOnSafeClickListener { confirm() }
        binding?.fragmentOtpValidationIToolbar?.bottomSheetToolbarTitleIconVariantIvClose?.setOnSafeClickListener {
            (parentFragment?.parentFragment as? androidx.fragment.app.DialogFragment)?.dismiss()
        }
        // One tap requests a new code and restarts the countdown.
        binding?.fragmentOtpValidationTvResendCode?.setOnSafeClickListener {
            generateOtp()
            startCountdown()
        }
        // The code is requested here, so one is sent each time this method runs.
        generateOtp()
    }

    /** The code typed so far; confirm is enabled once all six digits are in. */
    fun otpListener(code: String) {
        // Needs six characters, all digits: "12345" or "12a456" keep confirm disabled, "123456"
        // enables it.
        val complete = code.length == OtpFieldsUtils.OTP_LENGTH && code.all { it.isDigit() }
        // Stored as an Int, so leading zeros drop: "004217" becomes 4217.
        if (complete) validationViewModel.enteredOtp = code.toInt()
        binding?.fragmentOtpValidationIFooter?.footerSingleButtonBConfirm?.isEnabled = complete
    }

    fun setUpSnackbar(binding: FragmentOtpValidationBinding, copy: String) {
        val snackbar = binding.fragmentOtpValidationIResendSnackbar
        snackbar.customSnackbarTvMessage.text = copy
        // Hidden at first; afterwards only the close icon and snackbarVisibilityLiveData change
        // it.
        snackbar.root.isVisible = false
        snackbar.customSnackbarIvClose.setOnClickListener { snackbar.root.isVisible = false }
        validationViewModel.snackbarVisibilityLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { snackbar.root.isVisible = it }
        }
    }

    private fun generateOtp() {
        // isConfirmationViaEmail() carries the first step's choice; on Done the view model is only
        // asked to show the snackbar.
        validationViewModel.generateOtp(sharedViewModel.isConfirmationViaEmail()).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Failed -> handleFailures(status.failure)
                is Status.Done -> validationViewModel.showSnackbar()
                else -> Unit
            }
        }
    }

    private fun confirm() {
        validationViewModel.addSplitPayment(sharedViewModel.amount).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Failed -> handleFailures(status.failure)
                is Status.Done -> {
                    // Set before navigating, so anything reading the shared view model already
                    // sees true when the success screen opens.
                    sharedViewModel.pointsApplied = true
                    findNavController().navigate(R.id.action_otpValidationFragment_to_successOtpConfirmationFragment)
                }
                else -> Unit
            }
        }
    }
}
