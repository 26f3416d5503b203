/*
 * Wraps the Koin-injected delete use case in a flow exposed as LiveData, so observers see Loading
 * first, then Failed or Done from the use case result.
 */
package com.pellavan.app.shared.payment.presentation.deleteSplitPayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentUseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class DeleteSplitPaymentImpl : DeleteSplitPayment, KoinComponent {
    /**
     * Resolved lazily by Koin on first access, which happens inside the flow on the IO dispatcher.
     */
    private val deleteSplitPaymentUseCase: DeleteSplitPaymentUseCase by inject()

    /**
     * Nothing runs at call time; deletion starts only once the returned LiveData gains an active
     * observer.
     */
    override fun deleteSplitPaymentAsLiveData(
        params: DeleteSplitPaymentParams,
    ): LiveData<Status<DeleteSplitPaymentFailure, DeleteSplitPaymentResponse>> = flow<Status<DeleteSplitPaymentFailure, DeleteSplitPaymentResponse>> {
        // Emitted before the use case call so the UI can show progress.
        emit(Status.Loading())
        deleteSplitPaymentUseCase.run(params)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }.asLiveData(context = Dispatchers.IO)
}
