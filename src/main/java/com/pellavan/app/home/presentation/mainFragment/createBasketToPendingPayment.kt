package com.pellavan.app.home.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.enumerations.presentation.BookingFullStatusType

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.createBasketToPendingPayment(
    liveDataScope: LiveDataScope<Status<Failure, String>>, model: HomeViewModel, currencyCode: String?, pnr: String,
    lastName: String, bookingStatus: BookingFullStatusType
) {

    // Loading is emitted before the basket call, so observers see progress before any result.
    liveDataScope.emit(Status.Loading())

    val eitherWrapper = async {
        model.createBasketForPendingPayment(currencyCode, pnr, lastName, bookingStatus)
    }
    // A failure emits Failed; a success emits Done carrying the basket id.
    eitherWrapper.await()
        .onLeft {
            emitBasketFailure(liveDataScope, it)
        }.onRight {
            emitBasketDone(liveDataScope, it)
        }
}
