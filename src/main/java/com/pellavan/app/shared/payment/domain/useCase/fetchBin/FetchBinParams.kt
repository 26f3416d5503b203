/*
 * The BIN string handed to PaymentRepository.fetchBin for lookup.
 */
package com.pellavan.app.shared.payment.domain.useCase.fetchBin

data class FetchBinParams(val bin: String)
