/*
 * Declares how the presentation layer cancels a Rappi payment, reporting progress and outcome as
 * observed status rather than a return value.
 */
package com.pellavan.app.shared.payment.presentation.cancelRappiPayment

import androidx.lifecycle.LiveData

import com.pellavan.app.shared.payment.domain.useCase.cancel.CancelPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.cancel.CancelPaymentParams

import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal interface CancelRappiPayment {
    /**
     * The status pairs CancelPaymentFailure for errors with UseCase.None, since a successful
     * cancel carries no data.
     */
    fun cancelRappiPaymentAsLiveData(
        params: CancelPaymentParams
    ): LiveData<Status<CancelPaymentFailure, UseCase.None>>
}
