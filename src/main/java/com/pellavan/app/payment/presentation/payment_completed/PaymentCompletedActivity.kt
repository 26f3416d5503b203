/*
 * Shows the payment-completed layout without a view model and, when the user backs out, records in
 * shared preferences that payment is completed.
 */
package com.pellavan.app.payment.presentation.payment_completed

import android.os.Bundle

import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.payment.databinding.ActivityPaymentCompletedBinding

class PaymentCompletedActivity : BaseActivity() {

    private val binding: ActivityPaymentCompletedBinding by lazy {
        ActivityPaymentCompletedBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Set after the base back handling, so the flag is stored on every back press that reaches
        // this method.
        sharedPreferencesManager.setPaymentIsCompleted(true)
    }
}
