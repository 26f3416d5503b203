package com.pellavan.app.onboarding.presentation.auth

import android.os.Bundle
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.onboarding.databinding.ActivityAuthenticationInitBinding

/**
 * Sign-in after the first start's "log in or register": hosts navigation_graph_auth (e-mail or
 * Google, the e-mail form, and the login module's graph for its deep links).
 */
class AuthenticationInitActivity : BaseActivity() {

    private val binding by lazy { ActivityAuthenticationInitBinding.inflate(layoutInflater) }

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
