/*
 * Runs the status-check use case for one basket inside a cold flow and exposes it as LiveData, so
 * observers see a loading state and then the failed or done result.
 */
package com.pellavan.app.shared.payment.presentation.checkStatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusFailure
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusParams
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusResponse
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusUseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class CheckStatusProcessPaymentImpl(
    private val useCase: CheckStatusUseCase
) : CheckStatusProcessPayment {

    override fun checkStatusAsLiveData(basketId: String): LiveData<Status<CheckStatusFailure, CheckStatusResponse>> {

        // The flow is collected on the IO dispatcher only once the LiveData gains an active
        // observer, so the use case runs then.
        return flow<Status<CheckStatusFailure, CheckStatusResponse>> {
            // Loading goes out before the use case runs, so observers can show progress meanwhile.
            emit(Status.Loading())
            useCase.run(CheckStatusParams(basketId))
                .onLeft {
                    emit(Status.Failed(it))
                }
                .onRight {
                    emit(Status.Done(it))
                }
        }.asLiveData(Dispatchers.IO)
    }
}
