/*
 * Prepares the OTP validation screen: it fills labels from tagged copies, makes the content
 * container as tall as the display, sets up the snackbar and the OTP fields, and then starts a
 * countdown before a code can be resent. The countdown runs in the view lifecycle scope. It hides
 * the resend link and shows a ticking timer from 90 down to 1, then swaps the two views back.
 * Failures are routed so that an OTP validation failure marks the fields, while any other failure
 * shows its text in a snackbar.
 */
package com.pellavan.app.otp.presentation.otpValidation.utils

import android.content.res.Resources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.otp.databinding.FragmentOtpValidationBinding
import com.pellavan.app.otp.presentation.otpValidation.OtpValidationFragment
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentFailure
import dev.bralevik.libs.core.domain.Failure
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val OTP_COOL_DOWN_IN_SECONDS = 90

private const val ONE_SECOND = 1_000L

internal fun OtpValidationFragment.setUpView() {
    // The resend message is built before the binding null check, with %%email%% replaced by the
    // shared view model's confirmation method, and is handed to the snackbar setup.
    val copy = copies.setCopyByTag("APP_LABEL_RESEND-CODE-MESSAGE").replace(
        "%%email%%",
        sharedViewModel.confirmationMethod
    )

    binding?.apply {
        fragmentOtpValidationIFooter.footerSingleButtonBConfirm.isEnabled = false
        setUpCopies(this, copies)
        setFullScreen(this)
        setUpSnackbar(this, copy)
    }
    setUpConfirmationMethod()
    otpFieldsUtils.setUpOtpFields { otpListener(it) }
    // The returned Job is discarded here, so the countdown ends only when it finishes or when the
    // view lifecycle scope is cancelled.
    startCountdown()
}

internal fun OtpValidationFragment.startCountdown(): Job {
    // The view lifecycle scope cancels the loop when the fragment's view is destroyed. If the
    // binding is null at launch, no countdown runs.
    return viewLifecycleOwner.lifecycleScope.launch {
        binding?.let { binding ->
            val timeCopy = copies.setCopyByTag("APP_LABEL_DOTERS-CODE-RESEND-TIME")
            startCountdown(binding, timeCopy)
        }
    }
}

private fun OtpValidationFragment.setUpConfirmationMethod() {
    // Email and SMS copies use different placeholders, %%mail%% and %%phone%%, and both are filled
    // from the same confirmation method value.
    val code = if (sharedViewModel.isConfirmationViaEmail()) {
        copies.setCopyByTag("APP_LABEL_DOTERS-CODE-EMAIL-SENT").replace(
            "%%mail%%", sharedViewModel.confirmationMethod)
    } else {
        copies.setCopyByTag("APP_LABEL_DOTERS-CODE-SMS-SENT").replace(
            "%%phone%%", sharedViewModel.confirmationMethod)
    }

    binding?.setSentCodeText(code)
}

private suspend fun startCountdown(
    binding: FragmentOtpValidationBinding,
    timeCopy: String
) {
    coroutineScope {
        disableResendOtp(binding)
        // The loop runs 91 times. For 90..1 it updates the label, and at 0 it shows the resend
        // link. The delay after 0 keeps the coroutine alive one more second.
        for (i in OTP_COOL_DOWN_IN_SECONDS downTo 0) {
            if (i == 0) {
                enableResendOtp(binding)
            } else {
                updateCountdown(binding, i, timeCopy)
            }
            delay(ONE_SECOND)
        }
    }
}

private fun enableResendOtp(binding: FragmentOtpValidationBinding) {
    binding.fragmentOtpValidationTvResendCode.visible()
    binding.fragmentOtpValidationTvCountdown.gone()
}

private fun disableResendOtp(binding: FragmentOtpValidationBinding) {
    binding.fragmentOtpValidationTvResendCode.gone()
    binding.fragmentOtpValidationTvCountdown.visible()
}

private fun updateCountdown(
    binding: FragmentOtpValidationBinding,
    currentSecond: Int,
    timeCopy: String
) {
    // For example, 75 becomes 75000 ms, which gives 1 minute and 75 - 60 = 15 seconds, so the
    // label reads "01:15"; 90 gives "01:30".
    val time = currentSecond * ONE_SECOND

    val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
        TimeUnit.MILLISECONDS.toMinutes(time)
    )
    val locale = Locale.getDefault()
    // The device default locale controls the digit formatting.
    val minutesAndSeconds = String.format(locale, "%02d:%02d", minutes, seconds)
    binding.setCountdownText(timeCopy.replace("%%time%%", minutesAndSeconds))
}

private fun setUpCopies(binding: FragmentOtpValidationBinding, copies: List<Copy>) {
    binding.apply {
        fragmentOtpValidationIToolbar.setToolbarText(copies.setCopyByTag("APP_LABEL_DOTERS-OTP-VERIFY"))
        fragmentOtpValidationIFooter.footerSingleButtonBConfirm.text = copies.setCopyByTag("GLOBAL_ACTION_CONFIRM")
        setEnterCodeLabel(copies.setCopyByTag("APP_LABEL_DOTERS-OTP-TITLE-CODE"))
        fragmentOtpValidationIOtpFields.enterOtpFieldsTvError.text =
            copies.setCopyByTag("BOOKER_ERROR_DOTERS-INVALID-CODE")
        setResendCodeText(copies.setCopyByTag("APP_LABEL_DOTERS-CODE-RESEND"))
    }
}

private fun setFullScreen(binding: FragmentOtpValidationBinding) {
    // The cast throws if the container's parent is not a CoordinatorLayout. The height comes from
    // the system-wide display metrics, in pixels.
    val params =
        binding.fragmentOtpValidationClSubContainer.layoutParams as CoordinatorLayout.LayoutParams
    val displayMetrics = Resources.getSystem().displayMetrics
    params.height = displayMetrics.heightPixels
}

internal fun OtpValidationFragment.handleFailures(failure: Failure) {
    when (failure) {
        is AddSplitPaymentFailure.OtpValidationFailed -> otpFieldsUtils.setErrorInFields()
        else -> showSnackbar(failure.toString())
    }
}
