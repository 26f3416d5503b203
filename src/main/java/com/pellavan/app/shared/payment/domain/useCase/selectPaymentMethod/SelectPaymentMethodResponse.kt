/*
 * Selecting a method returns no data; this object only marks success.
 */
package com.pellavan.app.shared.payment.domain.useCase.selectPaymentMethod

object SelectPaymentMethodResponse
