/*
 * Shows a dialog that asks the user whether to go on without insurance. When the view is created,
 * the dialog is sized and made non-cancelable, then its texts are requested by tag, then the
 * buttons are wired. Texts come from the view model as a LiveData of Status. On success they are
 * kept in copies, and each label is filled from them by its tag. Only the continue button reports
 * a navigation result. Closing the dialog or choosing insurance just dismisses it.
 */
package com.pellavan.app.search.presentation.insurance.continueWithout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.setNavigationResult
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.search.databinding.FragmentInsuranceContinueWithoutBinding

import dev.bralevik.libs.core.presentation.Status

import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceContinueWithoutFragment : BaseDialog() {

    companion object {
        private const val APP_LABEL_WITHOUT_INSURANCE_TITLE = "APP_LABEL_WITHOUT-INSURANCE-TITLE"
        private const val APP_LABEL_WITHOUT_INSURANCE_SUPPORT =
            "APP_LABEL_WITHOUT-INSURANCE-SUPPORT"
        private const val APP_ACTION_CHOOSE_INSURANCE = "APP_ACTION_CHOOSE-INSURANCE"
        private const val APP_ACTION_TRAVEL_WITHOUT_INSURANCE =
            "APP_ACTION_TRAVEL-WITHOUT-INSURANCE"
    }

    /**
     * Inflated once and reused, so onCreateView returns the same root each time it is called.
     */
    private val binding: FragmentInsuranceContinueWithoutBinding by lazy {
        FragmentInsuranceContinueWithoutBinding.inflate(layoutInflater)
    }

    private val insuranceContinueWithoutViewModel: InsuranceContinueWithoutViewModel by viewModel()

    /**
     * Passed by spread to the copies request, and each label is looked up again by its own tag in
     * setUpCopies. A tag added here needs a matching lookup there.
     */
    private val tags: Array<String> by lazy {
        arrayOf(
            APP_LABEL_WITHOUT_INSURANCE_TITLE,
            APP_LABEL_WITHOUT_INSURANCE_SUPPORT,
            APP_ACTION_CHOOSE_INSURANCE,
            APP_ACTION_TRAVEL_WITHOUT_INSURANCE
        )
    }

    /**
     * Stays empty until the request succeeds. Until then the labels keep whatever the layout
     * shows.
     */
    private var copies: List<Copy> = emptyList()

    override fun getClassName(): String = this.getSimpleName()

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    override fun getTheme(): Int = R.style.Theme_PellaVan_PopUpStyle

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
        executeCopies()
        setUpActions()
    }

    private fun setupDialog() {
        val width = resources.displayMetrics.widthPixels
        // Sets the window to the full screen width in pixels and lets it wrap to its content's
        // height. Because the dialog is non-cancelable, back presses and outside taps do nothing,
        // so the user must use one of the buttons.
        requireDialog().window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        requireDialog().setCancelable(false)
    }

    /**
     * The observer is bound to viewLifecycleOwner, so results that arrive after the view is
     * destroyed are not delivered.
     */
    private fun executeCopies() = insuranceContinueWithoutViewModel
        .getCopiesAsLiveData(*tags)
        .observe(viewLifecycleOwner, getCopies())

    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> =
        Observer {
            // Loading is ignored, so the dialog shows no progress while the texts are fetched.
            when (it) {
                is Status.Loading -> {}
                is Status.Failed -> {
                    // The failure's toString() is shown as the message, and the labels stay
                    // unfilled.
                    showSnackbar(it.failure.toString())
                }
                is Status.Done -> {
                    // The copies are stored first because setUpCopies reads the field, not the
                    // status value.
                    copies = it.value.copies
                    setUpCopies()
                }
            }
        }

    private fun setUpCopies() = with(binding) {
        fragmentInsuranceContinueWithoutTvTitle.text = copies.setCopyByTag(
            APP_LABEL_WITHOUT_INSURANCE_TITLE
        )
        fragmentInsuranceContinueWithoutTvSubtitle.text = copies.setCopyByTag(
            APP_LABEL_WITHOUT_INSURANCE_SUPPORT
        )
        fragmentInsuranceContinueWithoutBtnChoose.text = copies.setCopyByTag(
            APP_ACTION_CHOOSE_INSURANCE
        )
        fragmentInsuranceContinueWithoutBtnContinue.text = copies.setCopyByTag(
            APP_ACTION_TRAVEL_WITHOUT_INSURANCE
        )
    }

    private fun setUpActions() = with(binding) {
        fragmentInsuranceContinueWithoutIbClose.setOnClickListener {
            dismiss()
        }
        fragmentInsuranceContinueWithoutBtnChoose.setOnClickListener {
            dismiss()
        }
        // Sets the result "CONTINUE_WITHOUT_INSURANCE" to true before dismissing. A caller that
        // reads this key only ever sees true, because the other buttons set no result.
        fragmentInsuranceContinueWithoutBtnContinue.setOnClickListener {
            setNavigationResult("CONTINUE_WITHOUT_INSURANCE", true)
            dismiss()
        }
    }


}
