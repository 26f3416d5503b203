package com.pellavan.app.profile.presentation.viva_cash.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.extension.simpleName
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.profile.R
import com.pellavan.app.profile.databinding.FragmentVivaCashSummaryBinding
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceParams
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Generates the deposit reference for the chosen amount and shows it: the reference number and
 * its bar code, the amount and until when it can be paid; the slip can be shared (its PDF).
 */
class VivaCashSummaryFragment : BaseFragment() {

    private var binding: FragmentVivaCashSummaryBinding? = null
    private val summaryViewModel: VivaCashSummaryViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = summaryViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVivaCashSummaryBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val amount = VivaCashSummaryFragmentArgs.fromBundle(requireArguments()).amount
        binding?.apply {
            (fragmentVivaCashSummaryToolbar.root as? MaterialToolbar)?.setNavigationOnBackPressed(this@VivaCashSummaryFragment)
            fragmentVivaCashSummaryAmountTv.text = "$ $amount"
            fragmentVivaCashSummaryDoneBtn.setOnSafeClickListener {
                findNavController().popBackStack(R.id.vivaCashFragment, false)
            }
        }
        summaryViewModel.generateReferenceAsLiveData(GenerateReferenceParams(amount)).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> (
                    (status.failure as? HttpFailure)?.message ?: (status.failure as? DefaultFailure)?.message ?: status.failure.toString()
                ).let { tag -> summaryViewModel.getMessage(tag, tag).observe(viewLifecycleOwner) { showSnackbar(it) } }
                is Status.Done -> binding?.apply {
                    val reference = status.value.reference
                    fragmentVivaCashSummaryBarCodeTv.text = reference.reference.orEmpty()
                    fragmentVivaCashSummaryBarCodeIv.loadImageFromUrl(reference.barcodeUrl)
                    fragmentVivaCashSummaryExpirationDateTv.text = reference.dateExpiration.toStringFormat("dd/MM/yyyy HH:mm")
                    fragmentVivaCashSummaryValidToTv.text = reference.dateExpirationDeposit.toStringFormat("dd/MM/yyyy HH:mm")
                    fragmentVivaCashSummaryShareBtn.setOnSafeClickListener { reference.pdfUrl?.let { openUrlInBrowser(it) } }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
