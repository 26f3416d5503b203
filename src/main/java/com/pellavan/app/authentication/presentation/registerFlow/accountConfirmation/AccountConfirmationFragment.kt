/*
 * Shows the new account's e-mail and a button back to login. The button passes
 * createAccountFragment to backToLogin as this flow's first destination.
 */
package com.pellavan.app.authentication.presentation.registerFlow.accountConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pellavan.app.R
import com.pellavan.app.authentication.presentation.common.backToLogin
import com.pellavan.app.authentication.presentation.registerFlow.createAccount.CreateAccountFragment

/** Registration, last step: the account exists; the user goes back to log in with it. */
class AccountConfirmationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_confirmation_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The e-mail is read under CreateAccountFragment's key. If it is absent, the text is set
        // to null and nothing is shown.
        view.requireViewById<TextView>(R.id.account_confirmation_auth_tv_email).text =
            requireArguments().getString(CreateAccountFragment.ARG_EMAIL)
        view.requireViewById<View>(R.id.account_confirmation_auth_btn_login).setOnClickListener {
            // Qualified with the authentication module's R, because this file imports the app
            // module's R for the layout and view ids.
            backToLogin(com.pellavan.app.authentication.R.id.createAccountFragment)
        }
    }
}
