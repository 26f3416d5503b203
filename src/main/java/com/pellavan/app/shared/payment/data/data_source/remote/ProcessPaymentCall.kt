package com.pellavan.app.shared.payment.data.data_source.remote

import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.shared.payment.data.data_source.remote.model.ProcessPaymentResponse
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.process_payment.BankOptionInputRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.process_payment.CardHolderAddressRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.process_payment.CardHolderContactRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.process_payment.CardHolderNameRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.process_payment.ParametersRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.process_payment.ProcessNoPaymentRequest
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.process_payment.ProcessPaymentRequest
import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentParams
import retrofit2.Response

/**
 * Picks one of two request shapes from the same params and returns the raw Retrofit response, so
 * the caller must check the HTTP status and body.
 */
suspend fun PaymentRemoteDataSourceImpl.processPaymentCall(params: ProcessPaymentParams): Response<ProcessPaymentResponse> {
    // NO_PAYMENT uses its own endpoint and sends only basket, type, amount, currency and
    // parameters; card holder, card payload, store flag, bank option and status URL are dropped.
    return if (params.type == PaymentType.NO_PAYMENT) {
        // isSplitPayment is always false here. Parameter keys go out through toString(), and null
        // parameters stay null instead of becoming an empty list.
        apiService.processNoPayment(
            ProcessNoPaymentRequest(
                basketId = params.basketId,
                type = params.type.toString(),
                paymentAmount = params.paymentAmount,
                paymentCurrencyCode = params.paymentCurrencyCode,
                parameters = params.parameters?.map { paramEntry ->
                    ParametersRequest(
                        key = paramEntry.key.toString(),
                        value = paramEntry.value
                    )
                },
                isSplitPayment = false
            )
        )
    } else {
        // Absent name, contact, address or bank option blocks are sent as null, never as empty
        // objects. The bank option's name is sent as "product".
        apiService.processPayment(
            ProcessPaymentRequest(
                basketId = params.basketId,
                type = params.type.toString(),
                cardHolderName = params.cardHolderName?.let { name ->
                    CardHolderNameRequest(
                        firstName = name.firstName,
                        lastName = name.lastName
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
                cardPayload = params.cardPayload,
                storeCard = params.storeCard,
                bankOption = params.bankOption?.let { option ->
                    BankOptionInputRequest(
                        product = option.name,
                        installments = option.installments
                    )
                },
                paymentAmount = params.paymentAmount,
                paymentCurrencyCode = params.paymentCurrencyCode,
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
