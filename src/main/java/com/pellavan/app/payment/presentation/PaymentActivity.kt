/*
 * Hosts the payment flow: it plays a horizontal shared-axis enter transition on its root view,
 * shows a lazily inflated layout, and starts the payment navigation graph with the launching
 * intent's extras as arguments. It supplies no view model of its own. Whenever a started activity
 * returns, a payment-completed flag in shared preferences is checked; if it is set, it is cleared
 * and the activity finishes, so the flag works as a one-shot signal.
 */
package com.pellavan.app.payment.presentation

import android.content.Intent
import android.os.Bundle
import android.view.Window
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.payment.R
import com.pellavan.app.payment.databinding.ActivityPaymentBinding
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation

class PaymentActivity : BaseActivity() {

    private val binding: ActivityPaymentBinding by lazy {
        ActivityPaymentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel? = null

    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph

    override fun onCreate(savedInstanceState: Bundle?) {

        // Shared-axis enter transition
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        val enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
            addTarget(R.id.activity_payment_root_view)
        }
        window.enterTransition = enterTransition

        window.allowEnterTransitionOverlap = true

        // Window features must be requested before content is set, so the transition setup comes
        // before super.onCreate and setContentView.
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        this.setUpViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If payment is completed, reset the flag and close the PaymentActivity.
        if (sharedPreferencesManager.getPaymentIsCompleted()) {
            sharedPreferencesManager.setPaymentIsCompleted(false)
            this.finish()
        }
    }

    private fun setUpViews() {
        // Needs setContentView to have run first, because the nav host is looked up in the
        // inflated layout.
        navController = Navigation.findNavController(this, R.id.payment_nav_host)
        navGraph = navController.navInflater.inflate(R.navigation.navigation_graph_payment)
        navController.setGraph(navGraph, intent.extras)
    }

}
