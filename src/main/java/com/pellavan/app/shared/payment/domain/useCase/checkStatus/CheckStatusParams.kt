/*
 * The basket whose payment status PaymentRepository.checkStatus reads.
 */
package com.pellavan.app.shared.payment.domain.useCase.checkStatus

data class CheckStatusParams(val basketId: String)
