/*
 * Declares the presentation-side contract for deleting a split payment, with the outcome observed
 * as LiveData.
 */
package com.pellavan.app.shared.payment.presentation.deleteSplitPayment

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentResponse
import dev.bralevik.libs.core.presentation.Status

interface DeleteSplitPayment {

    /**
     * Each call yields a Status stream carrying DeleteSplitPaymentFailure on failure or
     * DeleteSplitPaymentResponse on success.
     */
    fun deleteSplitPaymentAsLiveData(
        params: DeleteSplitPaymentParams,
    ): LiveData<Status<DeleteSplitPaymentFailure, DeleteSplitPaymentResponse>>
}
