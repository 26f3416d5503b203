/*
 * Publishes a failed pending-payment result to the LiveData, carrying the Failure in Status.Failed
 * instead of a pnr.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import androidx.lifecycle.LiveDataScope
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<Failure, String>>.emitPendingPaymentFailure(failure: Failure) =
    emit(
        Status.Failed(
            failure = failure
        )
    )
