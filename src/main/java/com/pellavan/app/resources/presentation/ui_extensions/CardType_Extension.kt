/*
 * Maps a card brand to its drawable icon; null or any brand not listed falls back to the generic
 * card icon.
 */
package com.pellavan.app.resources.presentation.ui_extensions

import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.resources.R

/** The brand icon of a card type; a generic card for unknown brands. */
fun CardType?.getCardTypeIcon(): Int = when (this) {
    CardType.VISA -> R.drawable.ic_visa
    CardType.MASTERCARD -> R.drawable.ic_mastercard
    CardType.AMERICAN_EXPRESS -> R.drawable.ic_amex
    // Both Diners values share one icon.
    CardType.DINERS_CLUB, CardType.DINERS -> R.drawable.ic_diners_club
    CardType.DISCOVER -> R.drawable.ic_discover
    CardType.CARNET -> R.drawable.ic_carnet
    CardType.VIVA_SCOTIA -> R.drawable.ic_viva_scotia
    // The two HSBC values get separate icons.
    CardType.HSBCVIVA -> R.drawable.ic_hsbc_cobrand
    CardType.HSBCVIVAPLUS -> R.drawable.ic_hsbc_viva_plus
    else -> R.drawable.ic_credit_or_debit_card
}
