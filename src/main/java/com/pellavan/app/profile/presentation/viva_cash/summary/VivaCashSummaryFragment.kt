/*
 * Asks the view model to generate a deposit reference for the amount passed in the arguments, then
 * fills the screen from the result. The static texts and the amount are set when the copies load,
 * and generation starts in the same callback so the date labels can use those copies. A failure is
 * turned into a message tag and shown as a snackbar. Success shows the reference, its barcode
 * image and both expiry dates, and wires the PDF button, while Done returns to the wallet screen.
 */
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
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.simpleName
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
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

    // The copies of the booking's payment reference page, which this page mirrors, and the deposit's expiry label.
    override val tagsForCopies: Array<String> = arrayOf(TITLE, SUBTITLE, PAY_BEFORE, VALID_TO, DONE, DOWNLOAD)

    override fun getViewModel(): BaseViewModel = summaryViewModel
    /**
     * No analytics screen name is reported for this screen.
     */
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVivaCashSummaryBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            (fragmentVivaCashSummaryToolbar.root as? MaterialToolbar)?.setNavigationOnBackPressed(this@VivaCashSummaryFragment)
            fragmentVivaCashSummaryDoneBtn.setOnSafeClickListener {
                // Pops everything above the wallet screen, the recharge screen included, and keeps
                // the wallet itself because inclusive is false.
                findNavController().popBackStack(R.id.vivaCashFragment, false)
            }
        }
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        val copies = textResources.copies
        // requireArguments throws if the screen was opened without arguments.
        val amount = VivaCashSummaryFragmentArgs.fromBundle(requireArguments()).amount
        binding?.apply {
            // The same title copy fills both the toolbar and the page heading.
            fragmentVivaCashSummaryToolbar.materialToolbarTvTitle.text = copies.setCopyByTag(TITLE)
            fragmentVivaCashSummaryTitleTv.text = copies.setCopyByTag(TITLE)
            fragmentVivaCashSummarySubTitle.text = copies.setCopyByTag(SUBTITLE)
            // The stored currency picks the locale for the number format and is also shown beside
            // the amount.
            val currency = summaryViewModel.sharedPreferencesManager.currency
            fragmentVivaCashSummaryAmountTv.text = "$ ${amount.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currency))}"
            fragmentVivaCashSummaryCurrencyTv.text = currency
            fragmentVivaCashSummaryDoneBtn.text = copies.setCopyByTag(DONE)
            fragmentVivaCashSummaryShareBtn.text = copies.setCopyByTag(DOWNLOAD)
        }
        // Each call asks for a new reference, and its result is observed only while the view
        // lives.
        summaryViewModel.generateReferenceAsLiveData(GenerateReferenceParams(amount)).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> (
                    (status.failure as? HttpFailure)?.message ?: (status.failure as? DefaultFailure)?.message ?: status.failure.toString()
                ).let { tag -> summaryViewModel.getMessage(tag, tag).observe(viewLifecycleOwner) { showSnackbar(it) } }
                is Status.Done -> binding?.apply {
                    val reference = status.value.reference
                    // A null reference number shows as empty text.
                    fragmentVivaCashSummaryBarCodeTv.text = reference.reference.orEmpty()
                    fragmentVivaCashSummaryBarCodeIv.loadImageFromUrl(reference.barcodeUrl)
                    // Each date follows its copy label as day/month/year with 24-hour time.
                    fragmentVivaCashSummaryExpirationDateTv.text =
                        "${copies.setCopyByTag(PAY_BEFORE)} ${reference.dateExpiration.toStringFormat("dd/MM/yyyy HH:mm")}"
                    fragmentVivaCashSummaryValidToTv.text =
                        "${copies.setCopyByTag(VALID_TO)} ${reference.dateExpirationDeposit.toStringFormat("dd/MM/yyyy HH:mm")}"
                    // Attached only once a reference exists, so the button does nothing before
                    // that or after a failure; a null PDF address also does nothing.
                    fragmentVivaCashSummaryShareBtn.setOnSafeClickListener { reference.pdfUrl?.let { openUrlInBrowser(it) } }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The copy tags this page requests and reads.
     */
    private companion object {
        const val TITLE = "PROFILE_LABEL_PAYMENT-REFERENCE"
        const val SUBTITLE = "APP_LABEL_MAKE-PAYMENT-SUPPORT"
        const val PAY_BEFORE = "APP_LABEL_PAY-BEFORE"
        const val VALID_TO = "APP_LABEL_EXPIRATION-DATE-DETAIL"
        const val DONE = "APP_ACTION_DONE"
        const val DOWNLOAD = "GLOBAL_ACTION_DOWNLOAD"
    }
}
