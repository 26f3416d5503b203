/*
 * Declares how a payment status check for one basket is handed to observers as a LiveData of
 * loading, failure or done status values.
 */
package com.pellavan.app.shared.payment.presentation.checkStatus

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusFailure
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusResponse
import dev.bralevik.libs.core.presentation.Status

interface CheckStatusProcessPayment {
    fun checkStatusAsLiveData(
        basketId: String
    ): LiveData<Status<CheckStatusFailure, CheckStatusResponse>>
}
