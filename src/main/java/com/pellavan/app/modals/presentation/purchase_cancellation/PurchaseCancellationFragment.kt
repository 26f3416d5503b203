/*
 * Shows a pop-up dialog that asks the user whether to leave the purchase flow. When the view is
 * created, it sizes the dialog and asks the view model for text copies under four tags. When those
 * copies arrive, it fills the title, body and both buttons. The continue button navigates through
 * navigateToBooker, while the cancel text and the close button both dismiss the dialog. The
 * delivered copies are kept in a field, so rendering always reads the latest list.
 */
package com.pellavan.app.modals.presentation.purchase_cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.modals.databinding.PurchaseCancellationFragmentBinding
import com.pellavan.app.navigation.extension.navigateToBooker
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseCancellationFragment : BaseDialog() {

    // region - Private Properties
    private val binding: PurchaseCancellationFragmentBinding by lazy {
        // Inflated lazily on first access, which onCreateView triggers; the same binding then
        // lives as long as this fragment instance.
        PurchaseCancellationFragmentBinding.inflate(layoutInflater)
    }
    private val purchaseCancellationViewModel: PurchaseCancellationViewModel by viewModel()
    /**
     * Empty until the first Done state arrives; setUpCopies is only called after this field has
     * been replaced.
     */
    private var copies: List<Copy> = emptyList()
    // endregion

    private companion object {
        @Deprecated("Deprecated")
        const val APP_LABEL_QUIT_APP = "APP_LABEL_QUIT-APP"
        @Deprecated("Deprecated")
        const val APP_LABEL_QUIT_APP_SUPPORT = "APP_LABEL_QUIT-APP-SUPPORT"
        @Deprecated("Deprecated")
        const val GLOBAL_ACTION_EXIT = "GLOBAL_ACTION_EXIT"
        @Deprecated("Deprecated")
        const val GLOBAL_ACTION_CANCEL = "GLOBAL_ACTION_CANCEL"
    }

    /**
     * These are the tags sent to the view model; each one is later matched to exactly one view in
     * setUpCopies.
     */
    private val tags by lazy {
        arrayOf(
            APP_LABEL_QUIT_APP,
            APP_LABEL_QUIT_APP_SUPPORT,
            GLOBAL_ACTION_EXIT,
            GLOBAL_ACTION_CANCEL
        )
    }

    // region - Fragment Overrides
    override fun getClassName() = this.getSimpleName()

    override fun getAnalyticsScreenName(): ScreenTrackingName =
        ScreenTrackingName.FLIGHT_STATUS_DETAIL_FLIGHT

    override fun getTheme(): Int = R.style.Theme_PellaVan_PopUpStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun getViewModel(): BaseViewModel = purchaseCancellationViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
        executeCopies()
        // Click listeners do not wait for copy loading, so the buttons already work while their
        // text is still unset.
        setUpActions()
        closeModal()
    }
    // endregion

    private fun setupDialog() {
        // The dialog width is the screen width minus 20 raw pixels, not dp; a 1080-pixel screen
        // gives a 1060-pixel dialog, and the height wraps its content.
        val width = resources.displayMetrics.widthPixels - 20
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The back key and outside touches cannot close the dialog, so only the close control, the
        // cancel control or navigation leave it.
        dialog?.setCancelable(false)
    }

    //region - Copies
    private fun executeCopies() {
        lifecycleScope.launch {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed; the
            // spread passes the tag array as varargs.
            purchaseCancellationViewModel.getCopiesAsLiveData(*tags).observe(
                viewLifecycleOwner,
                getCopiesObserver()
            )
        }
    }

    /**
     * Loading leaves the views untouched, a failure shows its toString in a snackbar, and Done
     * stores the copies before rendering them.
     */
    private fun getCopiesObserver(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> =
        Observer { state ->
            when (state) {
                is Status.Loading -> {}
                is Status.Failed -> showSnackbar(state.failure.toString())
                is Status.Done -> {
                    copies = state.value.copies
                    setUpCopies()
                }
            }
        }

    private fun setUpCopies() = binding.apply {
        purchaseCancellationFragmentTitle.text = copies.setCopyByTag(APP_LABEL_QUIT_APP)
        purchaseCancellationFragmentTvBody.text = copies.setCopyByTag(APP_LABEL_QUIT_APP_SUPPORT)
        purchaseCancellationFragmentMbContinue.text = copies.setCopyByTag(GLOBAL_ACTION_EXIT)
        purchaseCancellationFragmentTvCancel.text = copies.setCopyByTag(GLOBAL_ACTION_CANCEL)
    }

    private fun setUpActions() = binding.apply {
        purchaseCancellationFragmentMbContinue.setOnClickListener {
            // navigateToBooker() returns a callable that is invoked at once; the dialog is not
            // dismissed here.
            navigateToBooker().invoke()
        }
        purchaseCancellationFragmentTvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun closeModal() {
        binding.purchaseCancellationFragmentIbClose.setOnClickListener {
            dismiss()
        }
    }
    //endregion
}
