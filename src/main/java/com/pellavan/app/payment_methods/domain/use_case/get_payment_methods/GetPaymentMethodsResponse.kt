/*
 * Cards in server order; the list is empty, never null, when the server sends none.
 */
package com.pellavan.app.payment_methods.domain.use_case.get_payment_methods

import com.pellavan.app.payment_methods.domain.entity.PaymentMethod

data class GetPaymentMethodsResponse(val paymentMethods: List<PaymentMethod>)
