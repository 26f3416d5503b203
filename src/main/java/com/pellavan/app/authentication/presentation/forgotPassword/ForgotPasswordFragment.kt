/*
 * Collects the e-mail for a password reset and checks it as it is typed. On continue, it asks the
 * view model for a reset code and, if that succeeds, opens code verification with the e-mail that
 * was sent. The typed text is read back through the view model, and format-error texts come from
 * messages, which stays empty until onLoadedTextResources fills it. Each request's status stream
 * drives the loader, the error under the e-mail field, or the navigation. The argument keys
 * declared here are also read by the later screens of this flow.
 */
package com.pellavan.app.authentication.presentation.forgotPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.authentication.R
import com.pellavan.app.authentication.databinding.ForgotPasswordFragmentBinding
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.inputValidator.ErrorTags
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.email.getMessage
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Forgot password: the account's e-mail; a reset code is sent to it. */
class ForgotPasswordFragment : BaseFragment() {

    /**
     * Provided by Koin and bound into the layout in onCreateView. isValidEmail reads the view
     * model's own emailInput, not the EditText, so the button only reflects text that the layout
     * has written there.
     */
    private val forgotPasswordViewModel by viewModel<ForgotPasswordViewModel>()
    private lateinit var binding: ForgotPasswordFragmentBinding

    override fun getViewModel(): BaseViewModel = forgotPasswordViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()
    /**
     * The message tags for the two e-mail errors. Their texts are looked up in messages, which is
     * empty until onLoadedTextResources stores the loaded list.
     */
    override val tagsForMessages = arrayOf(ErrorTags.MIN_CHARACTERS_MAIL, ErrorTags.FORMAT_MAIL)
    private var messages: List<Message> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a lateinit field because the listeners and requestCode read it
        // later. Using the view's lifecycle owner ties the layout's LiveData updates to the view,
        // not to the fragment.
        binding = ForgotPasswordFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = forgotPasswordViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // An empty field clears the error instead of flagging it before anything is typed.
            // Otherwise the error from EmailFormatError is turned into its message text, and a
            // null result leaves no error.
            forgotPasswordFragmentEtEmail.doAfterTextChanged {
                forgotPasswordFragmentTilEmail.error =
                    if (it.isNullOrEmpty()) null else EmailFormatError.getError(it.toString())?.getMessage(messages)
                // The button state is recomputed on every edit, from the trimmed e-mail in the
                // view model.
                forgotPasswordFragmentBtnContinue.isEnabled = forgotPasswordViewModel.isValidEmail()
            }
            // Sets the starting state, because the text listener only fires on later edits.
            forgotPasswordFragmentBtnContinue.isEnabled = forgotPasswordViewModel.isValidEmail()
            forgotPasswordFragmentBtnContinue.setOnSafeClickListener { requestCode() }
        }
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        messages = textResources.messages
    }

    private fun requestCode() {
        // The e-mail is captured before the request starts. The navigation argument therefore
        // carries the address that was actually sent, even if the field changes while loading.
        val email = forgotPasswordViewModel.email
        // Each click starts a new request stream with its own observer. The loader is hidden first
        // on every status, so only Loading leaves it visible.
        forgotPasswordViewModel.requestCode().observe(viewLifecycleOwner) { status ->
            val loader = binding.forgotPasswordFragmentProgressInclude.lpiLoader
            hideProgressIndicator(loader)
            when (status) {
                is Status.Loading -> showProgressIndicator(loader)
                // The server's code is a CMS message tag; without that message the code itself is shown.
                is Status.Failed -> ((status.failure as? HttpFailure)?.message ?: status.failure.toString()).let { code ->
                    forgotPasswordViewModel.getMessage(code, code).observe(viewLifecycleOwner) { binding.forgotPasswordFragmentTilEmail.error = it }
                }
                is Status.Done -> findNavController().navigate(
                    com.pellavan.app.R.id.action_forgotPasswordFragment_to_codeVerificationFragment, bundleOf(ARG_EMAIL to email)
                )
            }
        }
    }

    /**
     * Argument keys shared by the whole flow. CodeVerificationFragment and ChangePasswordFragment
     * read both through this companion.
     */
    companion object {
        const val ARG_EMAIL = "email"
        const val ARG_CODE = "code"
    }
}
