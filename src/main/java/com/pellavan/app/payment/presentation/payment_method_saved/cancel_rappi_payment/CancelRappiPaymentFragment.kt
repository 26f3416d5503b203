/*
 * Shows a non-cancelable dialog for a pending Rappi purchase that lets the user either reopen the
 * payment through a deep link or cancel the pending payment. onViewCreated sizes the dialog,
 * requests display copies for four tags from the view model and wires the buttons, and each copy
 * reaches its text view when the LiveData reports Done. Cancelling sends a basket id taken from
 * the view model's stored basket response, then dismisses the dialog on both Done and Failed. A
 * failure is first turned into a message tag, whose text is fetched through the view model and
 * shown in a snackbar.
 */
package com.pellavan.app.payment.presentation.payment_method_saved.cancel_rappi_payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.payment.databinding.FragmentCancelRappiPaymentBinding
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.payment.domain.use_case.cancel.CancelPaymentFailure
import com.pellavan.app.shared.payment.domain.use_case.cancel.CancelPaymentParams
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CancelRappiPaymentFragment : DialogFragment() {

    /**
     * Built on first access, so onCreateView returns this same view and later binding calls reach
     * its widgets.
     */
    private val binding by lazy { FragmentCancelRappiPaymentBinding.inflate(layoutInflater) }

    private val cancelRappiPaymentViewModel: CancelRappiPaymentViewModel by viewModel()

    private val args: CancelRappiPaymentFragmentArgs by navArgs()

    /**
     * Each tag is both requested in executeCopies and read back in setUpCopies, so a new tag must
     * be added in both places.
     */
    private val tags by lazy {
        arrayOf(
            APP_LABEL_RAPPI_PURCHASE_PENDING,
            APP_LABEL_RAPPI_PURCHASE_PENDING_INFO,
            APP_ACTION_COMPLETE_PAYMENT,
            APP_ACTION_CHANGE_PAYMENT_FORM
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
        executeCopies()
        setUpActions()
        closeModal()
    }

    override fun getTheme(): Int = R.style.Theme_PellaVan_PopUpStyle

    private fun setupDialog() {
        // The dialog is 20 pixels narrower than the screen, for example 1080 becomes 1060, and its
        // height follows the content.
        val width = resources.displayMetrics.widthPixels - 20
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps no longer close the dialog, so the close button and the
        // two actions are the ways out.
        dialog?.setCancelable(false)
    }

    private fun executeCopies() {
        cancelRappiPaymentViewModel
            .getCopiesAsLiveData(*tags)
            .observe(viewLifecycleOwner, getCopiesObserver())
    }

    private fun getCopiesObserver() = Observer<Status<GetCopiesFailure, GetCopiesResponse>> { status ->
        when (status) {
            is Status.Loading -> Unit
            is Status.Failed -> {
                // Loading is ignored, and a failure is shown as its plain toString text.
                showSnackbar(status.failure.toString())
            }
            is Status.Done -> {
                setUpCopies(status.value.copies)
            }
        }
    }
    private fun setUpCopies(copies: List<Copy>) {
        with(binding) {
            fragmentCancelRappiPaymentPendingPurchaseTitle.text =
                copies.setCopyByTag(APP_LABEL_RAPPI_PURCHASE_PENDING)
            fragmentCancelRappiPaymentPendingPurchaseInfo.text =
                copies.setCopyByTag(APP_LABEL_RAPPI_PURCHASE_PENDING_INFO)
            fragmentCancelRappiPaymentCompletePayment.text =
                copies.setCopyByTag(APP_ACTION_COMPLETE_PAYMENT)
            fragmentCancelRappiPaymentChangePaymentForm.text =
                copies.setCopyByTag(APP_ACTION_CHANGE_PAYMENT_FORM)
        }
    }
    private fun setUpActions() {
        with(binding) {
            fragmentCancelRappiPaymentCompletePayment.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                // The deep link comes from the navigation arguments, and request code 7 tags the
                // launched activity's result.
                intent.data = Uri.parse(args.rappiDeepLink)
                startActivityForResult(intent, RAPPI_PAY_DEFAULT_REQUEST_CODE)
            }
            fragmentCancelRappiPaymentChangePaymentForm.setOnClickListener {
                // Each click starts a new cancel request and adds a new observer bound to the view
                // lifecycle. When the stored response or its data is null, orEmpty supplies the
                // basket id.
                cancelRappiPaymentViewModel.cancelRappiPaymentAsLiveData(
                    CancelPaymentParams(cancelRappiPaymentViewModel.getBasketResponse?.data?.basketId.orEmpty())
                ).observe(viewLifecycleOwner) { status ->
                    when (status) {
                        is Status.Loading -> Unit
                        is Status.Failed -> {
                            // The message lookup starts before the dismiss that follows it.
                            handleFailuresFromCancelRappiPayment(status.failure)
                            dismiss()
                        }
                        is Status.Done -> {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun handleFailuresFromCancelRappiPayment(failure: Failure) {
        // A network failure uses the fixed CONNECTION_ERROR tag, and a server failure uses its own
        // message as the tag. Any other failure shows its toString text directly.
        when (failure) {
            is CancelPaymentFailure.NetworkConnectionFailure ->
                executeMessage(CONNECTION_ERROR)

            is CancelPaymentFailure.ServerFailure ->
                executeMessage(failure.message)

            else ->
                showSnackbar(failure.toString())
        }
    }

    private fun executeMessage(tag: String) {
        // The single tag is spread into the vararg call, and the observer is tied to the view
        // lifecycle.
        lifecycleScope.launch {
            cancelRappiPaymentViewModel.getMessagesAsLiveData(*arrayOf(tag))
                .observe(viewLifecycleOwner, getMessagesObserver(tag))
        }
    }

    private fun getMessagesObserver(tag: String) =
        Observer<Status<GetMessagesFailure, GetMessagesResponse>> { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> {
                    showSnackbar(status.failure.toString())
                }
                is Status.Done -> {
                    // The snackbar text is looked up in the returned messages by the same tag that
                    // was requested.
                    showSnackbar(status.value.messages.setMessageByTag(tag))
                }
            }
        }

    private fun closeModal() {
        binding.fragmentCancelRappiPaymentIbClose.setOnClickListener {
            // The close button goes through the activity's back handling instead of calling
            // dismiss.
            requireActivity().onBackPressed()
        }
    }

    private companion object {
        /**
         * These strings are the keys that setCopyByTag looks up in the copies list.
         */
        const val APP_LABEL_RAPPI_PURCHASE_PENDING = "APP_LABEL_RAPPI-PURCHASE-PENDING"
        const val APP_LABEL_RAPPI_PURCHASE_PENDING_INFO =
            "APP_LABEL_RAPPI-PURCHASE-PENDING-INFO"
        const val APP_ACTION_COMPLETE_PAYMENT = "APP_ACTION_COMPLETE-PAYMENT"
        const val APP_ACTION_CHANGE_PAYMENT_FORM = "APP_ACTION_CHANGE-PAYMENT-FORM"
        /**
         * Passed with the deep link intent so its result can be told apart from others.
         */
        const val RAPPI_PAY_DEFAULT_REQUEST_CODE = 7

        const val CONNECTION_ERROR = "CONNECTION_ERROR"
    }
}
