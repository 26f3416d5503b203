/*
 * First and last name of a card holder, as NewCard.holder; both optional.
 */
package com.pellavan.app.shared.payment.domain.entity

data class CardHolderName(val firstName: String?, val lastName: String?)
