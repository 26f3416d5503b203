/*
 * Reacts to basket-status updates for the payment fragment. Loading shows the fragment's linear
 * progress indicator, and a failure goes to the fragment's init-payment failure handling. Done
 * runs the action given at construction, and any other status only hides the indicator.
 */
package com.pellavan.app.payment.presentation

import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

class PaymentFragmentGetBasketStatusHandler(
    private val fragment: PaymentFragment,
    private val actionDone: () -> Unit
) : (Status<Failure, UseCase.None>) -> Unit {
    override fun invoke(status: Status<Failure, UseCase.None>) {
        val pIndicator = fragment.binding.paymentFragmentMaterialProgressInclude.lpiLoader

        // Hiding first on every status means the indicator stays visible only while the status is
        // loading.
        fragment.hideProgressIndicator(pIndicator)
        when (status) {
            is Status.Loading -> fragment.showProgressIndicator(pIndicator)
            is Status.Failed -> {
                fragment.handleFailuresFromInitPayment(status.failure)
            }
            is Status.Done -> {
                this.actionDone()
            }
            else -> Unit
        }
    }
}
