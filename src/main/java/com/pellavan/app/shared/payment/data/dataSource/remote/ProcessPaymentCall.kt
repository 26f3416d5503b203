/*
 * Sends a basket's payment to the backend, picking one of two endpoints by payment type.
 * NO_PAYMENT goes to processNoPayment with only basket, type, amount, currency and parameters.
 * Every other type goes to processPayment, which also carries card-holder name, contact and
 * address, card payload, store-card flag, bank option and status URL. Each optional nested part is
 * built only when its source in the params is non-null; otherwise that field is sent as null. The
 * raw Retrofit Response comes back unchecked, so the caller must inspect its status and body.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote

import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.shared.payment.data.dataSource.remote.model.ProcessPaymentResponse
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.BankOptionInputRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.CardHolderAddressRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.CardHolderContactRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.CardHolderNameRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.ParametersRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.ProcessNoPaymentRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.ProcessPaymentRequest
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import retrofit2.Response

/**
 * Written as an extension on the data source so it can reach apiService directly. It suspends
 * until the chosen endpoint answers and adds no error handling of its own.
 */
internal suspend fun PaymentRemoteDataSourceImpl.processPaymentCall(params: ProcessPaymentParams): Response<ProcessPaymentResponse> {
    // Only the exact NO_PAYMENT value takes the short request. Any other type, including ones
    // added later, is treated as a real payment that needs card or bank data.
    return if (params.paymentType == PaymentType.NO_PAYMENT) {
        // sendEmail is always false here. Parameter keys are sent as their toString text, and null
        // parameters stay null rather than becoming an empty list.
        apiService.processNoPayment(
            ProcessNoPaymentRequest(
                basketId = params.basketId,
                type = params.paymentType.toString(),
                paymentAmount = params.amount,
                paymentCurrencyCode = params.currency,
                parameters = params.parameters?.map { paramEntry ->
                    ParametersRequest(
                        key = paramEntry.key.toString(),
                        value = paramEntry.value
                    )
                },
                sendEmail = false
            )
        )
    } else {
        // The payment type is sent as its toString text, in the same form the no-payment branch
        // uses. Parameters are mapped the same way as above, so an entry with key K is sent with
        // key K.toString() and its value unchanged.
        apiService.processPayment(
            ProcessPaymentRequest(
                basketId = params.basketId,
                type = params.paymentType.toString(),
                cardHolderName = params.cardHolderName?.let { name ->
                    CardHolderNameRequest(
                        first = name.firstName,
                        last = name.lastName
                    )
                },
                cardHolderContact = params.cardHolderContact?.let { contact ->
                    CardHolderContactRequest(
                        email = contact.email,
                        phoneNumber = contact.phoneNumber,
                    )
                },
                cardHolderAddress = params.cardHolderAddress?.let { address ->
                    CardHolderAddressRequest(
                        street = address.street,
                        city = address.city,
                        postal = address.postal,
                        countryCode = address.countryCode,
                        stateCode = address.stateCode
                    )
                },
                cardPayload = params.data,
                storeCard = params.storeCard,
                bankOption = params.bankOptionInput?.let { option ->
                    BankOptionInputRequest(
                        name = option.bankName,
                        installments = option.installments
                    )
                },
                paymentAmount = params.amount,
                paymentCurrencyCode = params.currency,
                paymentStatusUrl = params.paymentStatusUrl,
                parameters = params.parameters?.map { paramEntry ->
                    ParametersRequest(
                        key = paramEntry.key.toString(),
                        value = paramEntry.value
                    )
                }
            )
        )
    }
}
