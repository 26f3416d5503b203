/*
 * Declares the split-payment calls a view model uses: one returns the Either of adding the split
 * part, and three run a whole sequence and report it as LiveData of Status.
 */
package com.pellavan.app.shared.payment.presentation.addSplitPayment

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

/** A split part (VivaCash, voucher) alone, or followed by the payment of what it leaves. */
interface AddSplitPayment {
    /**
     * Adds only the split part, with no Loading state and no payment after it.
     */
    suspend fun addSplitPaymentAsEither(params: AddSplitPaymentParams): Either<AddSplitPaymentFailure, AddSplitPaymentResponse>
    /**
     * The LiveData variants end with a ProcessPaymentResponse and use the general Failure type,
     * since either step can fail.
     */
    fun vivaCashSplitPaymentWithNoPaymentAsLiveData(params: AddSplitPaymentParams): LiveData<Status<Failure, ProcessPaymentResponse>>
    fun vivaCashSplitPaymentWithCardPaymentAsLiveData(params: AddSplitPaymentParams): LiveData<Status<Failure, ProcessPaymentResponse>>
    fun vivaCashSplitPaymentWithStoredPaymentAsLiveData(params: AddSplitPaymentParams): LiveData<Status<Failure, ProcessPaymentResponse>>
}
