/*
 * Checks the registration form as the user types and passes the e-mail, password and promotions
 * choice to the next step as navigation arguments. No server call is made here. Every edit in the
 * three fields, the view creation and the arrival of text resources all run onFormChanged.
 * onFormChanged recomputes the password rules, both field errors and the continue button. The
 * password checks and the button state come from the view model, while the e-mail error is taken
 * from the EditText's own text.
 */
package com.pellavan.app.authentication.presentation.registerFlow.createAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.authentication.R
import com.pellavan.app.authentication.databinding.CreateAccountFragmentBinding
import com.pellavan.app.authentication.presentation.common.showPasswordRules
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.inputValidator.ErrorTags
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.email.getMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Registration, first step: e-mail, password and its confirmation, promotions opt-in. */
class CreateAccountFragment : BaseFragment() {

    private val createAccountViewModel by viewModel<CreateAccountViewModel>()
    /**
     * Inflated on first use, which is onCreateView.
     */
    private val binding by lazy {
        CreateAccountFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = createAccountViewModel
        }
    }

    override fun getViewModel(): BaseViewModel = createAccountViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()
    override val tagsForMessages = arrayOf(ErrorTags.MIN_CHARACTERS_MAIL, ErrorTags.FORMAT_MAIL)
    /**
     * Empty until onLoadedTextResources stores the loaded messages. onFormChanged then reruns, so
     * an e-mail error already on screen gets its text.
     */
    private var messages: List<Message> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding) {
            // The toolbar names the form and its back icon returns to the sign-in it came from.
            createAccountFragmentMtbInclude.materialToolbarTvTitle.setText(com.pellavan.app.R.string.auth_create_account)
            (createAccountFragmentMtbInclude.root as MaterialToolbar).apply {
                setNavigationIcon(com.pellavan.app.R.drawable.ic_back_arrow)
                setNavigationOnClickListener { findNavController().navigateUp() }
            }
            createAccountFragmentEtPassword.doAfterTextChanged { onFormChanged() }
            createAccountFragmentEtConfirmPassword.doAfterTextChanged { onFormChanged() }
            // All three fields rerun the whole form check, because the confirmation error and the
            // button depend on both passwords and on the e-mail.
            createAccountFragmentEtEmail.doAfterTextChanged { onFormChanged() }
            createAccountFragmentBtnContinue.setOnSafeClickListener {
                // The e-mail is trimmed before it is passed on, but the password is passed exactly
                // as typed. The checkbox is read at click time.
                findNavController().navigate(
                    R.id.action_createAccountFragment_to_userInformationFragment,
                    bundleOf(
                        ARG_EMAIL to createAccountViewModel.email.trim(),
                        ARG_PASSWORD to createAccountViewModel.password,
                        ARG_PROMOTIONS to createAccountFragmentCbPromoEmail.isChecked,
                    )
                )
            }
        }
        onFormChanged()
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        messages = textResources.messages
        onFormChanged()
    }

    private fun onFormChanged() = with(binding) {
        showPasswordRules(
            createAccountViewModel.passwordErrors(), createAccountFragmentTvOneNumber, createAccountFragmentTvOneLowerCase,
            createAccountFragmentTvOneUpperCase, createAccountFragmentTvWithoutSpecialCharacter, createAccountFragmentTvCharacters,
        )
        // An empty e-mail shows no error. Otherwise the error returned by getError is looked up in
        // messages, and a valid address gives none.
        createAccountFragmentTilEmail.error = if (createAccountFragmentEtEmail.text.isNullOrEmpty()) null
            else EmailFormatError.getError(createAccountFragmentEtEmail.text.toString())?.getMessage(messages)
        // The mismatch text waits until something is typed in the confirmation field. For example,
        // "abc" with an empty confirmation shows no error, while "abc" and "abd" shows the
        // mismatch message.
        createAccountFragmentTilConfirmPassword.error =
            if (createAccountFragmentEtConfirmPassword.text.isNullOrEmpty() || createAccountViewModel.passwordsMatch()) null
            else getString(com.pellavan.app.R.string.auth_passwords_do_not_match)
        // The button depends on all three checks in isFormValid, not on which errors happen to be
        // shown.
        createAccountFragmentBtnContinue.isEnabled = createAccountViewModel.isFormValid()
    }

    /**
     * Keys read by the following step. ARG_EMAIL is also read by AccountConfirmationFragment.
     */
    companion object {
        const val ARG_EMAIL = "email"
        const val ARG_PASSWORD = "password"
        const val ARG_PROMOTIONS = "receivePromotions"
    }
}
