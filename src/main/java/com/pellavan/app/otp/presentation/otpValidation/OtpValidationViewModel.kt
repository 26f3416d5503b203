/*
 * Drives a one-time-password screen: it requests a code, shows and then hides a snackbar, and pays
 * part of the basket with the code the user entered. The account, split-payment and basket
 * behaviour is delegated to injected implementations, whose members these methods call directly.
 * Each request method returns a new LiveData that runs on the IO dispatcher once it is observed.
 * It emits Loading first, then exactly one Failed or Done. The caller must set enteredOtp before
 * addSplitPayment, because that method reads it.
 */
package com.pellavan.app.otp.presentation.otpValidation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpFailure
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpParams
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpResponseData
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpUseCase
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.presentation.addSplitPayment.AddSplitPayment

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OtpValidationViewModel(
    private val generateOtpUseCase: GenerateOtpUseCase,
    fetchAccountInfo: FetchAccountInfo,
    addSplitPayment: AddSplitPayment,
    getBasket: GetBasket,
    ) : BaseViewModel(),
    AddSplitPayment by addSplitPayment,
    GetBasket by getBasket,
    FetchAccountInfo by fetchAccountInfo
{
    // Each show and hide is wrapped in its own SingleEvent, so observers can tell each visibility
    // change apart from the last.
    private val _snackbarVisibility = MutableLiveData<SingleEvent<Boolean>>()
    val snackbarVisibilityLiveData: LiveData<SingleEvent<Boolean>> = _snackbarVisibility

    // Sent as the otpValue of the split payment; it stays 0 until the screen assigns the user's
    // input.
    var enteredOtp = 0

    // If this is called twice, two seconds apart, the first coroutine hides the snackbar three
    // seconds after the second show.
    fun showSnackbar() {
        viewModelScope.launch {
            _snackbarVisibility.postValue(SingleEvent(true))
            delay(FIVE_SECONDS)
            _snackbarVisibility.postValue(SingleEvent(false))
        }
    }

    // The LiveData is cold, so a fresh request starts for each returned instance that gets
    // observed.
    fun generateOtp(confirmationViaEmail: Boolean): LiveData<Status<GenerateOtpFailure, GenerateOtpResponseData>> =
        liveData(context = Dispatchers.IO) {
            emit(Status.Loading())
            val result = generateOtpUseCase.run(
                GenerateOtpParams(
                    "MOBILE",
                    3,
                    0,
                    delegateAccountCustomerNumber,
                    "Redemption",
                    true,
                    confirmationViaEmail
                )
            )
            result.onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }

    fun addSplitPayment(currentAmount: Double): LiveData<Status<Failure, AddSplitPaymentResponse>> =
        liveData(context = Dispatchers.IO) {
            emit(Status.Loading())
            // The basket id from the last basket response takes priority; the stored payment
            // basket id is used only when that response, its data or its id is null.
            val basketId = getBasketResponse?.data?.basketId ?: sharedPreferencesManager.getPaymentBasketId()

            // flatMapSuspend runs the basket refresh only after the payment succeeds; a Left skips
            // it and is emitted as Failed.
            val result = addSplitPaymentAsEither(
                AddSplitPaymentParams(
                    basketId = basketId,
                    paymentType = PaymentType.DOTERS,
                    amount = currentAmount,
                    otpValue = enteredOtp
                )
            ).flatMapSuspend { response ->
                // Refreshes the basket; the split payment response is passed on regardless of its outcome
                getBasketAsEither(basketId)
                Either.Right(response)
            }

            result.onLeft {
                emit(Status.Failed(it))
            }
                .onRight { response ->
                    emit(Status.Done(response))
                }
        }

    companion object {
        /**
         * Given in milliseconds, as delay expects.
         */
        private const val FIVE_SECONDS = 5000L
    }
}
