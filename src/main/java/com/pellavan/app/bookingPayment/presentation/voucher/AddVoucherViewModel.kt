/*
 * Holds the voucher code the user enters and applies it to the basket as a voucher-type split
 * payment. Message, split-payment and basket calls are delegated to the injected use cases, so the
 * view model calls them as its own members. addSplitPaymentVoucher builds a flow that emits
 * Loading, sends the payment, refreshes the basket on success, and ends with Failed or Done. That
 * flow is exposed as LiveData and runs on the IO dispatcher.
 */
package com.pellavan.app.bookingPayment.presentation.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.empty
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.presentation.addSplitPayment.AddSplitPayment
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class AddVoucherViewModel(
	getMessages: GetMessages, addSplitPayment: AddSplitPayment, getBasket: GetBasket
) : BaseViewModel(), GetMessages by getMessages,
	AddSplitPayment by addSplitPayment,
	GetBasket by getBasket {
	companion object {
		private const val VOUCHER_MIN_LENGTH = 17
	}

	var voucherCode: String = String.empty

	/**
	 * A 16-character code fails the length check. Seventeen spaces pass the length check but fail
	 * isNotBlank.
	 */
	fun isValidVoucher() = voucherCode.isNotBlank() && voucherCode.length >= VOUCHER_MIN_LENGTH

	fun addSplitPaymentVoucher(): LiveData<Status<AddSplitPaymentFailure, AddSplitPaymentResponse>> =
		flow<Status<AddSplitPaymentFailure, AddSplitPaymentResponse>> {
			emit(Status.Loading())

			// Prefers the id from the last basket response and falls back to the stored payment
			// basket id. If both are null, an empty id is sent.
			val basketId = getBasketResponse?.data?.basketId ?: sharedPreferencesManager.getPaymentBasketId()

			addSplitPaymentAsEither(
				AddSplitPaymentParams(
					basketId = basketId ?: "",
					paymentType = PaymentType.VOUCHER,
					promoCode = voucherCode
				)
			).flatMapSuspend { data ->
				// Refresh the basket once the voucher has been applied
				getBasketAsEither(basketId)
				// The refresh result is not inspected, so the chain always continues with the
				// split payment response.
				Either.Right(data)
			}.onLeft {
				emit(Status.Failed(it))
			}.onRight {
				emit(Status.Done(it))
			}
		}.asLiveData(Dispatchers.IO)
}
