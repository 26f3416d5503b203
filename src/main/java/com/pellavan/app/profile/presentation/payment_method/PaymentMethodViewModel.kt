/*
 * Deletes a stored payment method, then reads the account again. The delete returns a LiveData
 * that emits Loading and runs the delete use case with the card's key. Only if the delete succeeds
 * does it fetch the account info with forceFetch = true, and a failure from either step ends in
 * Failed. Copies and messages come from the delegates.
 */
package com.pellavan.app.profile.presentation.payment_method

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.payment_methods.domain.use_case.deletePaymentMethods.DeletePaymentMethodsUseCase
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

/** The stored card's detail screen: its texts, and deleting the card (then the account is read again). */
class PaymentMethodViewModel(
    getCopies: GetCopies,
    getMessages: GetMessages,
    fetchAccountInfo: FetchAccountInfo,
    private val deletePaymentMethodsUseCase: DeletePaymentMethodsUseCase,
) : ViewModel(), GetCopies by getCopies, GetMessages by getMessages, FetchAccountInfo by fetchAccountInfo {

    fun deletePaymentMethod(key: String): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        // flatMapSuspend skips the fetch when the delete failed, so Failed then carries the
        // delete's failure.
        deletePaymentMethodsUseCase.run(key).flatMapSuspend {
            fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true))
        }.onLeft {
            emit(Status.Failed(it))
        }.onRight {
            emit(Status.Done(UseCase.None))
        }
    }
}
