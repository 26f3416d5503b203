/*
 * Shows the first OTP step. It asks its view model for the member's masked contact details; once
 * they arrive, it copies e-mail and phone into both the shared view model and the layout, checks
 * the e-mail option and enables Continue. Continue stores which option is checked in
 * OtpSharedViewModel, where later steps read it, then navigates to the code screen. Copies arrive
 * separately through onLoadedTextResources and only fill texts.
 */
package com.pellavan.app.otp.presentation.main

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
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.otp.R
import com.pellavan.app.otp.databinding.FragmentOtpConfirmationMethodBinding
import com.pellavan.app.otp.presentation.OtpSharedViewModel
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Doters OTP, first step: the member's masked e-mail and phone; the code goes to the one picked. */
class OtpConfirmationMethodFragment : BaseFragment() {

    private val methodViewModel by viewModel<OtpConfirmationMethodViewModel>()
    private val sharedViewModel by sharedViewModel<OtpSharedViewModel>()
    /**
     * Inflated once per fragment instance with no parent, so onCreateView returns the same root
     * each time it is called.
     */
    private val binding by lazy { FragmentOtpConfirmationMethodBinding.inflate(layoutInflater) }

    override fun getViewModel(): BaseViewModel = methodViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()
    /**
     * Each tag listed here is read in onLoadedTextResources; the verify tag serves both the
     * heading and the toolbar title.
     */
    override val tagsForCopies = arrayOf(
        "APP_LABEL_DOTERS-OTP-VERIFY", "APP_LABEL_DOTERS-OTP-EXPLANATION", "GLOBAL_ACTION_CONTINUE", "APP_LABEL_DOTERS-TO-REDEEM"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            fragmentOtpConfirmationMethodIDotersToRedeemSection.dotersToRedeemAmount = sharedViewModel.dotersToRedeem
            // The close icon goes two levels up, past the fragment hosting the navigation graph,
            // to the dialog. If either parent is missing or the top one is not a DialogFragment,
            // the tap does nothing.
            fragmentOtpConfirmationMethodIToolbar.bottomSheetToolbarTitleIconIvClose.setOnSafeClickListener {
                (parentFragment?.parentFragment as? androidx.fragment.app.DialogFragment)?.dismiss()
            }
            // Disabled until the member's details load, so no method can be picked before there is
            // an address to send to.
            fragmentOtpConfirmationMethodIFooter.footerSingleButtonBConfirm.isEnabled = false
            fragmentOtpConfirmationMethodIFooter.footerSingleButtonBConfirm.setOnSafeClickListener {
                // The choice is saved before navigating; an unchecked e-mail button stores false,
                // which makes confirmationMethod return the phone.
                sharedViewModel.setConfirmationViaEmail(fragmentOtpConfirmationMethodRbEmail.isChecked)
                findNavController().navigate(R.id.action_otpConfirmationMethodFragment_to_otpValidationFragment)
            }
        }
        // The progress bar shows only while the status is Loading; a failure goes to a snackbar as
        // its toString text.
        methodViewModel.getSecretDetails(performedSecurityLogin = false).observe(viewLifecycleOwner) { status ->
            binding.fragmentOtpConfirmationMethodPbConfirmationMethods.isVisible = status is Status.Loading
            when (status) {
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> {
                    sharedViewModel.email = status.value.email
                    sharedViewModel.phone = status.value.phone
                    binding.email = status.value.email
                    binding.phoneNumber = status.value.phone
                    // E-mail is preselected on every successful load, matching
                    // OtpSharedViewModel's default of sending by e-mail.
                    binding.fragmentOtpConfirmationMethodRbEmail.isChecked = true
                    binding.fragmentOtpConfirmationMethodIFooter.footerSingleButtonBConfirm.isEnabled = true
                }
                else -> Unit
            }
        }
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        val copies = textResources.copies
        binding.verifyIdentityLabel = copies.setCopyByTag("APP_LABEL_DOTERS-OTP-VERIFY")
        binding.explanationText = copies.setCopyByTag("APP_LABEL_DOTERS-OTP-EXPLANATION")
        binding.fragmentOtpConfirmationMethodIToolbar.toolbarText = copies.setCopyByTag("APP_LABEL_DOTERS-OTP-VERIFY")
        binding.fragmentOtpConfirmationMethodIFooter.footerSingleButtonBConfirm.text = copies.setCopyByTag("GLOBAL_ACTION_CONTINUE")
        binding.fragmentOtpConfirmationMethodIDotersToRedeemSection.dotersToRedeemLabel = copies.setCopyByTag("APP_LABEL_DOTERS-TO-REDEEM")
    }
}
