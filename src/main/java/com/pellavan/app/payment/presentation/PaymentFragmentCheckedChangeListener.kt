/*
 * Binds a checkbox toggle to the payment fragment. The fund, basket, three checkbox lists, amount,
 * payment method and optional new card are fixed when the listener is built. Each toggle forwards
 * them, with the toggled button and its new checked state, to handleCheckedChanged.
 */
package com.pellavan.app.payment.presentation

import android.widget.CompoundButton
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund
import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.shared.payment.domain.entity.NewCard

class PaymentFragmentCheckedChangeListener(
    val fragment: PaymentFragment,
    val fund: Fund?,
    val basketData: BasketData,
    val firstList: MutableList<OWCheckbox>,
    val secondList: MutableList<OWCheckbox>,
    val thirdList: MutableList<OWCheckbox>,
    val amount: Double,
    val paymentMethod: PaymentMethod,
    val newCard: NewCard?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.handleCheckedChanged(
            fund,
            basketData,
            firstList,
            secondList,
            thirdList,
            amount,
            paymentMethod,
            newCard,
            buttonView,
            isChecked
        )
    }
}
