/*
 * Shows one saved payment card, passed in through the navigation arguments, and lets the user
 * delete it from the account. Once the view is created, the fragment requests its on-screen texts
 * ("copies") by tag from the view model. When they arrive it fills the labels, the card preview
 * and the detail rows, and only then wires the delete action. A delete click observes the view
 * model's delete result. Success navigates back and shows a confirmation, while a failure is
 * mapped to a message tag whose text is fetched and shown in a snackbar.
 */
package com.pellavan.app.profile.presentation.payment_method

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.payment_methods.domain.use_case.deletePaymentMethods.DeletePaymentMethodsFailure
import com.pellavan.app.profile.databinding.PaymentMethodFragmentBinding
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentMethodFragment : Fragment() {

    // region objects

    private val binding: PaymentMethodFragmentBinding by lazy {
        // Inflated on first access, which happens in onCreateView, and the same instance is reused
        // by every later access to binding.
        PaymentMethodFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Koin-provided view model that supplies LiveData for copies, messages and the delete request;
     * each call returns a LiveData that the fragment observes.
     */
    private val paymentMethodViewModel by viewModel<PaymentMethodViewModel>()

    /**
     * Carries the PaymentMethod to display; its key is what the delete request sends.
     */
    private val args by navArgs<PaymentMethodFragmentArgs>()

    // endregion objects

    // region java implementation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Horizontal shared-axis motion, forward on enter and backward on return, so this screen
        // slides in and back out along X.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar does not depend on copies, so it is ready at once; everything else waits for
        // the copies request.
        setUpToolbar()
        executeCopies()
    }

    // endregion java implementation

    // region requests

    private fun executeCopies() {
        // The tag array is spread into varargs, and observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        paymentMethodViewModel.getCopiesAsLiveData(*tags)
            .observe(viewLifecycleOwner, getCopies())
    }

    // endregion requests

    // region helper methods

    private fun getCopies() = Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        // On failure copies is set to an empty list so that the lateinit field is initialised, but
        // setUpCopies is not called, so labels stay unfilled and the delete click listener is
        // never attached.
        when (it) {
            is Status.Loading -> {}

            is Status.Failed -> {
                copies = emptyList()
                showSnackbar("${it.failure}")
            }

            is Status.Done -> {
                copies = it.value.copies
                setUpCopies()
            }
        }
    }

    private fun setUpCopies() {
        with(binding) {
            // Each label gets the copy whose tag matches the constant; setCopyByTag performs the
            // lookup in the loaded list.
            paymentMethodFragmentTvLabelCardNumber.text =
                copies.setCopyByTag(PaymentMethodFragment.GLOBAL_LABEL_CARD_NUMBER)
            paymentMethodFragmentTvLabelName.text =
                copies.setCopyByTag(PaymentMethodFragment.GLOBAL_LABEL_NAMES)
            paymentMethodFragmentTvLabelExpirationDate.text =
                copies.setCopyByTag(PaymentMethodFragment.GLOBAL_LABEL_EXPIRY_DATE)
            paymentMethodFragmentTvTitleOptionalData.text =
                copies.setCopyByTag(PaymentMethodFragment.APP_PROFILE_LABEL_OPTIONAL_DATA)
            paymentMethodFragmentTilBank.apply {
                hint = copies.setCopyByTag(PaymentMethodFragment.GLOBAL_LABEL_BANK_NAME)
                placeholderText =
                    copies.setCopyByTag(PaymentMethodFragment.GLOBAL_LABEL_BANK_PLACEHOLDER)
            }
            paymentMethodFragmentTvLabelBankInfo.text =
                copies.setCopyByTag(PaymentMethodFragment.APP_PROFILE_LABEL_BANK_SUPPORT)
            paymentMethodFragmentTvDelete.text =
                copies.setCopyByTag(APP_LABEL_DELETE_FROM_ACCOUNT)
            paymentMethodFragmentBtnSave.text =
                copies.setCopyByTag(GLOBAL_ACTION_SAVE)
        }
        // The order matters: setUpActions runs last, so delete can only be triggered after copies
        // has been assigned, and the delete success snackbar reads copies.
        setUpView(args.paymentMethod, copies)
        setUpActions()
    }

    private fun setUpToolbar() {
        (binding.paymentMethodFragmentToolbar.root as com.google.android.material.appbar.MaterialToolbar).apply {
            setWhiteStyle()
            setNavigationOnBackPressed(this@PaymentMethodFragment)
        }

    }

    private fun setUpView(paymentMethod: PaymentMethod, copies: List<Copy>) {
        val cardsEnding =
            copies.setCopyByTag(PROFILE_LABEL_CARDS_ENDING)
        // The stored card number is its last four digits: with "Card ending in" and "1234", both
        // the detail row and the preview read "Card ending in 1234".
        val cardNumber = "$cardsEnding ${paymentMethod.cardNumber}"
        // Keeps the last two digits of the year by dropping the first two characters, e.g. 2027
        // becomes "27", which is then joined after the month and a slash.
        val creditCardExpirationYear =
            paymentMethod.cardExpiryDate.year.toString().substring(2)
        val creditCardExpirationDate =
            "${paymentMethod.cardExpiryDate.month}/$creditCardExpirationYear"
        binding.apply {
            // Hands the whole PaymentMethod to the data-binding layout so bound expressions can
            // read it alongside the texts set below.
            paymentMethods = paymentMethod
            // Card preview shows only the first name of the card holder
            paymentMethodFragmentTvCvName.text =
                paymentMethod.cardHolderName?.substringBefore(" ")

            paymentMethodFragmentTvCvNumber.text = cardNumber

            paymentMethodFragmentTvCvExpirationDate.text = creditCardExpirationDate

            paymentMethodFragmentTvCardNumber.text = cardNumber

            // Unlike the preview, the detail row shows the full holder name; if cardHolderName is
            // null, both views get null text.
            paymentMethodFragmentTvName.text = paymentMethod.cardHolderName
            paymentMethodFragmentTvExpirationDate.text = creditCardExpirationDate
        }

    }

    private fun setUpActions() {
        with(binding) {
            args.paymentMethod.apply {
                paymentMethodFragmentTvDelete.apply {
                    // Makes the delete option visible and attaches its click handler; this runs
                    // only from setUpCopies after a successful copies load.
                    visible()
                    setOnClickListener(
                        this@PaymentMethodFragment::onDeletePaymentMethodClickListener
                    )
                }
            }
        }
    }

    // endregion helper methods

    // region action handlers

    private fun onDeletePaymentMethodClickListener(view: View) {
        // With a null key, the click does nothing; each click starts a new delete request and a
        // new observer on its LiveData.
        args.paymentMethod.key?.let {
            paymentMethodViewModel.deletePaymentMethod(it)
                .observe(viewLifecycleOwner, getDeletePaymentMethodStatusObserver())
        }
    }

    private fun getDeletePaymentMethodStatusObserver() = Observer<Status<Failure, UseCase.None>> {
        // Hiding first on every emission means the indicator is shown only while the status is
        // Loading and cleared for Failed or Done.
        hideProgressIndicator(binding.paymentMethodFragmentProgressInclude.lpiLoader)

        when (it) {
            is Status.Loading ->
                showProgressIndicator(binding.paymentMethodFragmentProgressInclude.lpiLoader)

            is Status.Failed -> {
                hideProgressIndicator(binding.paymentMethodFragmentProgressInclude.lpiLoader)
                handleFailuresFromDeletePaymentMethod(it.failure)
            }

            is Status.Done -> {
                // Navigates back first, then posts the confirmation snackbar, whose text is the
                // copy tagged APP_LABEL_PAYMENT_METHOD_DELETED.
                requireActivity().onBackPressed()
                lifecycleScope.launch {
                    showSnackbar(
                        copies.setCopyByTag(
                            APP_LABEL_PAYMENT_METHOD_DELETED
                        )
                    )
                }
            }
        }
    }

    // endregion action handlers

    // region message section

    private fun handleFailuresFromDeletePaymentMethod(failure: Failure) {
        // Network failures from either the delete or account-info use case map to the
        // CONNECTION_ERROR message tag. Server failures pass their own message as the tag to look
        // up. Any other failure shows its string form directly.
        when (failure) {
            is DeletePaymentMethodsFailure.NetworkConnectionFailure ->
                executeMessage(CONNECTION_ERROR)

            is FetchAccountInfoFailure.NetworkConnectionFailure ->
                executeMessage(CONNECTION_ERROR)

            is DeletePaymentMethodsFailure.ServerFailure ->
                executeMessage(failure.message)

            is FetchAccountInfoFailure.ServerFailure ->
                executeMessage(failure.message)

            else -> showSnackbar("$failure")
        }
    }

    private fun executeMessage(tag: String) {
        // Looks up the user-facing text for a message tag and shows it through the observer built
        // by getMessages with the same tag.
        lifecycleScope.launch {
            paymentMethodViewModel.getMessagesAsLiveData(tag)
                .observe(viewLifecycleOwner, getMessages(tag))
        }
    }

    private fun getMessages(tag: String) =
        Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
            // Uses the same progress pattern as the delete observer. Done shows the message
            // matched to the requested tag, and Failed shows the failure's string form.
            hideProgressIndicator(binding.paymentMethodFragmentProgressInclude.lpiLoader)
            when (it) {
                is Status.Loading ->
                    showProgressIndicator(binding.paymentMethodFragmentProgressInclude.lpiLoader)
                is Status.Failed -> showSnackbar("${it.failure}")
                is Status.Done -> showSnackbar(it.value.messages.setMessageByTag(tag))
            }
        }

    // endregion message section

    // region constants

    private companion object {
        /**
         * Copy tag keys matched against the loaded copies; the hyphens and joined words are part
         * of each key and must match exactly.
         */
        const val APP_PROFILE_LABEL_OPTIONAL_DATA =
            "APP_PROFILE_LABEL_OPTIONAL-DATA"

        const val GLOBAL_LABEL_CARD_NUMBER =
            "GLOBAL_LABEL_CARDNUMBER"
        const val GLOBAL_LABEL_EXPIRY_DATE =
            "GLOBAL_LABEL_EXPIRYDATE"
        const val GLOBAL_LABEL_BANK_NAME =
            "GLOBAL_LABEL_BANK-NAME"
        const val GLOBAL_LABEL_BANK_SANTANDER =
            "GLOBAL_LABEL_BANK-SANTANDER"
        const val GLOBAL_LABEL_BANK_CITI =
            "GLOBAL_LABEL_BANK-CITI"
        const val GLOBAL_LABEL_BANK_BANORTE =
            "GLOBAL_LABEL_BANK-BANORTE"
        const val GLOBAL_LABEL_BANK_HSBC =
            "GLOBAL_LABEL_BANK-HSBC"
        const val GLOBAL_LABEL_BANK_BRADES =
            "GLOBAL_LABEL_BANK-BRADES"
        const val GLOBAL_LABEL_BANK_SCOTIA =
            "GLOBAL_LABEL_BANK-SCOTIA"
        const val GLOBAL_LABEL_BANK_PLACEHOLDER =
            "GLOBAL_LABEL_BANK-PLACEHOLDER"

        const val APP_PROFILE_LABEL_BANK_SUPPORT =
            "APP_PROFILE_LABEL_BANK-SUPPORT"

        const val APP_LABEL_DELETE_FROM_ACCOUNT =
            "APP_LABEL_DELETE-FROM-ACCOUNT"
        const val APP_LABEL_PAYMENT_METHOD_DELETED =
            "APP_LABEL_PAYMENTMETHOD-DELETED"

        const val GLOBAL_LABEL_NAMES =
            "GLOBAL_LABEL_NAMES"
        const val PROFILE_LABEL_CARDS_ENDING =
            "PROFILE_LABEL_CARDS-ENDING"
        const val GLOBAL_ACTION_SAVE =
            "GLOBAL_ACTION_SAVE"

        const val CONNECTION_ERROR =
            "CONNECTION_ERROR"
    }

    // endregion constants

    // region variables

    private lateinit var copies: List<Copy>

    /**
     * All tags requested in one copies call. It is built lazily on first use in executeCopies, and
     * the order here does not affect the lookups by tag.
     */
    private val tags by lazy {
        arrayOf(
            GLOBAL_LABEL_CARD_NUMBER,
            PROFILE_LABEL_CARDS_ENDING,
            GLOBAL_LABEL_NAMES,
            GLOBAL_LABEL_EXPIRY_DATE,
            APP_PROFILE_LABEL_OPTIONAL_DATA,
            GLOBAL_LABEL_BANK_NAME,
            GLOBAL_LABEL_BANK_PLACEHOLDER,
            GLOBAL_LABEL_BANK_SANTANDER,
            GLOBAL_LABEL_BANK_CITI,
            GLOBAL_LABEL_BANK_BANORTE,
            GLOBAL_LABEL_BANK_HSBC,
            GLOBAL_LABEL_BANK_BRADES,
            GLOBAL_LABEL_BANK_SCOTIA,
            APP_PROFILE_LABEL_BANK_SUPPORT,
            GLOBAL_ACTION_SAVE,
            APP_LABEL_DELETE_FROM_ACCOUNT,
            APP_LABEL_PAYMENT_METHOD_DELETED
        )
    }

    // endregion variables
}
