/*
 * Publishes a completed pending-payment result to the LiveData, whose result is the given pnr
 * string.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import androidx.lifecycle.LiveDataScope
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<Failure, String>>.emitPendingPaymentDone(pnr: String) =
    emit(
        Status.Done(
            result = pnr
        )
    )
