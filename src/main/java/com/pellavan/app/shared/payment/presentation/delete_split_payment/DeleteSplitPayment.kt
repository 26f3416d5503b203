package com.pellavan.app.shared.payment.presentation.delete_split_payment

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.payment.domain.use_case.delete_split_payment.DeleteSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.use_case.delete_split_payment.DeleteSplitPaymentParams
import com.pellavan.app.shared.payment.domain.use_case.delete_split_payment.DeleteSplitPaymentResponse
import dev.bralevik.libs.core.presentation.Status

interface DeleteSplitPayment {

    /**
     * Each call returns a new LiveData that runs one deletion for these params, emitting Loading
     * first, then Failed or Done.
     */
    fun deleteSplitPaymentAsLiveData(
        params: DeleteSplitPaymentParams,
    ): LiveData<Status<DeleteSplitPaymentFailure, DeleteSplitPaymentResponse>>
}
