/*
 * Optional e-mail and phone number of a card holder, attached to NewCard.
 */
package com.pellavan.app.shared.payment.domain.entity

data class CardHolderContact(val email: String?, val phoneNumber: String?)
