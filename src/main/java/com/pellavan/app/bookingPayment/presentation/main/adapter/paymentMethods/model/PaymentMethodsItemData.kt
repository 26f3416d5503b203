/*
 * Holds the display text, amounts and callbacks for one payment-method row. The var fields can be
 * changed in place after the item is built. The helper methods classify co-branded cards.
 */
package com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods.model

import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.BinCardBrandType
import com.pellavan.app.enumerations.presentation.CardType

data class PaymentMethodsItemData(
    val paymentMethodType: PaymentMethodsType,
    var title: String,
    var subtitle: String? = null,
    val error: String? = null,
    var amountWithCurrency: String? = null,
    var isAdded: Boolean = false,
    var action: () -> Unit = {},
    val actionSwitch: (Boolean) -> Boolean = { false },
    val cardNumber: String? = null,
    val otherAction: () -> Unit = {},
    var cvv: String? = null,
    var minAmountVivaCash: Int? = null,
    val amountDouble: Double? = null,
    val setButtonStatusAction: (Boolean) -> Unit = {},
    val cardType: CardType? = null,
    val cardBrandType: BinCardBrandType? = null,
    val copiesItems: List<Copy> = emptyList(),
    val disclaimerText:String? = null,
    val actionDisclaimer: () -> Unit = {},
    var installmentsActive : Boolean = true
){
    // True if either the card type or the BIN brand matches, so a null on one side does not block
    // a match on the other.
    fun isCoBrandVivaPlus() = cardType == CardType.HSBCVIVAPLUS || cardBrandType == BinCardBrandType.HSBCVIVAPLUS
    fun isCoBrandViva() = cardType == CardType.HSBCVIVA || cardBrandType == BinCardBrandType.HSBCVIVA
    // Checks only cardType, so a card identified solely by cardBrandType, or a null cardType,
    // yields false.
    fun isCoBrandCard() = listOf(CardType.HSBCVIVAPLUS, CardType.HSBCVIVA).contains(cardType)
}
