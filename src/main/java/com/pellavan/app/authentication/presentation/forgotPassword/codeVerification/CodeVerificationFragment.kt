/*
 * Shows the e-mail the code was sent to, takes the code, and forwards both to the change-password
 * screen. No server call is made here; the views are found by id instead of through the binding's
 * fields.
 */
package com.pellavan.app.authentication.presentation.forgotPassword.codeVerification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pellavan.app.R
import com.pellavan.app.authentication.databinding.CodeVerificationFragmentBinding
import com.pellavan.app.authentication.presentation.forgotPassword.ForgotPasswordFragment

/** Forgot password: the code the e-mail received; it is checked with the new password. */
class CodeVerificationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CodeVerificationFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An absent e-mail argument is shown and forwarded as an empty string. requireArguments
        // still throws if the fragment has no arguments at all.
        val email = requireArguments().getString(ForgotPasswordFragment.ARG_EMAIL).orEmpty()
        val code = view.requireViewById<EditText>(R.id.code_verification_auth_et_code)
        val next = view.requireViewById<View>(R.id.code_verification_auth_btn_continue)
        view.requireViewById<TextView>(R.id.code_verification_auth_tv_email).text = email
        // Continue stays disabled while the code is empty or only whitespace; for example, "  "
        // keeps it off.
        code.doAfterTextChanged { next.isEnabled = !it.isNullOrBlank() }
        // Set before any edit, because the listener only runs on changes.
        next.isEnabled = false
        next.setOnClickListener {
            // The code is trimmed here, so " ab12 " is passed on as "ab12". The e-mail is
            // forwarded unchanged, under the same keys ChangePasswordFragment reads.
            findNavController().navigate(
                R.id.action_codeVerificationFragment_to_changePasswordFragment,
                bundleOf(ForgotPasswordFragment.ARG_EMAIL to email, ForgotPasswordFragment.ARG_CODE to code.text.toString().trim())
            )
        }
    }
}
