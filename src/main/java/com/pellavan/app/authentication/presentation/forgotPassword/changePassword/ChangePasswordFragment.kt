/*
 * Collects the new password at the end of the reset flow, shows which password rules it still
 * fails, and sends it on save. The e-mail and code sent with it come from the fragment arguments.
 * The rule list and the save button are recomputed after every edit and once when the view is
 * created. The reset status stream drives the loader, an error under the password field, or, on
 * success, the return to login.
 */
package com.pellavan.app.authentication.presentation.forgotPassword.changePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.authentication.R
import com.pellavan.app.authentication.databinding.ChangePasswordFragmentBinding
import com.pellavan.app.authentication.presentation.common.backToLogin
import com.pellavan.app.authentication.presentation.common.showPasswordRules
import com.pellavan.app.authentication.presentation.forgotPassword.ForgotPasswordFragment
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Forgot password, last step: the new password; the code is checked and the user logs in again. */
class ChangePasswordFragment : BaseFragment() {

    private val changePasswordViewModel by viewModel<ChangePasswordViewModel>()
    /**
     * Inflated on first access, which is onCreateView, using the fragment's own layoutInflater and
     * no parent view.
     */
    private val binding by lazy {
        ChangePasswordFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = changePasswordViewModel
        }
    }

    override fun getViewModel(): BaseViewModel = changePasswordViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            changePasswordFragmentEtPassword.doAfterTextChanged { onPasswordChanged() }
            changePasswordFragmentBtnSave.setOnSafeClickListener { save() }
        }
        // Runs once so the rules and the save button reflect the current password before any
        // typing.
        onPasswordChanged()
    }

    /**
     * The password is evaluated once per call, and that one list feeds both the rule views and the
     * button. An empty list, meaning no failed rule, is the only case that enables save.
     */
    private fun onPasswordChanged() = with(binding) {
        val errors = changePasswordViewModel.passwordErrors()
        showPasswordRules(
            errors, changePasswordFragmentTvOneNumber, changePasswordFragmentTvOneLowerCase, changePasswordFragmentTvOneUpperCase,
            changePasswordFragmentTvWithoutSpecialCharacter, changePasswordFragmentTvCharacters,
        )
        changePasswordFragmentBtnSave.isEnabled = errors.isEmpty()
    }

    private fun save() {
        // requireArguments throws if the fragment was opened without arguments. A missing e-mail
        // or code becomes an empty string and is still sent.
        val args = requireArguments()
        changePasswordViewModel.reset(
            args.getString(ForgotPasswordFragment.ARG_EMAIL).orEmpty(), args.getString(ForgotPasswordFragment.ARG_CODE).orEmpty()
        ).observe(viewLifecycleOwner) { status ->
            val loader = binding.changePasswordFragmentProgressInclude.lpiLoader
            hideProgressIndicator(loader)
            when (status) {
                is Status.Loading -> showProgressIndicator(loader)
                is Status.Failed -> ((status.failure as? HttpFailure)?.message ?: status.failure.toString()).let { tag ->
                    changePasswordViewModel.getMessage(tag, tag).observe(viewLifecycleOwner) { binding.changePasswordFragmentTilPassword.error = it }
                }
                is Status.Done -> backToLogin(R.id.forgotPasswordFragment)
            }
        }
    }
}
