package com.pellavan.app.onboarding.presentation

import android.os.Bundle
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.onboarding.databinding.ActivityOnBoardingBinding

/**
 * The first start: hosts navigation_graph_choose_authentication_mode (language, currency, the
 * onboarding pages, location and notifications, guest or account, loader).
 */
class OnBoardingActivity : BaseActivity() {

    private val binding: ActivityOnBoardingBinding by lazy {
        ActivityOnBoardingBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.pellavan.app.resources.R.style.Theme_PellaVan_Onboarding)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
