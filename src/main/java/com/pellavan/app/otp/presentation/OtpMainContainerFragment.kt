package com.pellavan.app.otp.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.pellavan.app.otp.databinding.FragmentOtpMainContainerBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Paying part of a booking with Doters points: hosts otp_navigation_graph (choose e-mail or SMS,
 * the code, the confirmation). Opened by booking payment's Doters option with the amount to pay.
 */
class OtpMainContainerFragment : DialogFragment() {

    private val sharedViewModel by sharedViewModel<OtpSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        sharedViewModel.amount = requireArguments().getDouble(ARG_AMOUNT)
        sharedViewModel.dotersToRedeem = requireArguments().getString(ARG_DOTERS).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOtpMainContainerBinding.inflate(inflater, container, false).root

    companion object {
        private const val ARG_AMOUNT = "amount"
        private const val ARG_DOTERS = "dotersToRedeem"

        fun newInstance(amount: Double, dotersToRedeem: String) = OtpMainContainerFragment().apply {
            arguments = bundleOf(ARG_AMOUNT to amount, ARG_DOTERS to dotersToRedeem)
        }
    }
}
