package com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.common.tags.BookingPaymentCopyTags
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.ui_extensions.getCardTypeIcon

/** The loader's icon of a payment method: a card's brand, the Doters icon whatever the member's level. */
@DrawableRes
internal fun PaymentMethodsType.getPaymentMethodIcon(cardType: CardType?, levelDoters: String): Int = when (this) {
    PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD,
    PaymentMethodsType.ADDED_CREDIT_OR_DEBIT_CARD,
    PaymentMethodsType.SELECTED_CREDIT_OR_DEBIT_CARD -> if (cardType != null) cardType.getCardTypeIcon() else R.drawable.ic_credit_or_debit_card
    PaymentMethodsType.VIVA_CASH -> R.drawable.ic_vivacash
    PaymentMethodsType.DOTERS -> R.drawable.doters_icon
    PaymentMethodsType.VOUCHER -> R.drawable.ic_certificate_voucher
    PaymentMethodsType.RAPPI -> R.drawable.ic_rappi
    PaymentMethodsType.EXTERNAL_PAYMENT -> R.drawable.ic_banknote
    PaymentMethodsType.UPLIFT, PaymentMethodsType.OTHER -> R.drawable.ic_wallet
}

/** The loader's name of a payment method: a card by its last digits, the others by their CMS copy. */
internal fun PaymentMethodsType.getPaymentMethodName(cardNumber: String?, copies: List<Copy>): String = when (this) {
    PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD,
    PaymentMethodsType.ADDED_CREDIT_OR_DEBIT_CARD,
    PaymentMethodsType.SELECTED_CREDIT_OR_DEBIT_CARD -> "${copies.setCopyByTag(BookingPaymentCopyTags.PROFILE_LABEL_CARDS_ENDING)} ${cardNumber.orEmpty()}".trim()
    PaymentMethodsType.VIVA_CASH -> copies.setCopyByTag(BookingPaymentCopyTags.BOOKER_LABEL_VIVA_CASH_PAYMENT)
    PaymentMethodsType.DOTERS -> copies.setCopyByTag(BookingPaymentCopyTags.BOOKER_LABEL_DOTERS)
    PaymentMethodsType.EXTERNAL_PAYMENT -> copies.setCopyByTag(BookingPaymentCopyTags.BOOKER_LABEL_CASH_PAYMENT)
    else -> name.lowercase().replaceFirstChar { it.uppercase() }
}

/** Cash is tinted green, as its capsule is; the other icons keep their colours. */
@ColorRes
internal fun PaymentMethodsType.getPaymentMethodIconColor(): Int? =
    if (this == PaymentMethodsType.EXTERNAL_PAYMENT) R.color.kaitoke_green else null
