package com.pellavan.app.home.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

/**
 * Wraps the failure as Status.Failed for basket observers.
 */
suspend inline fun emitBasketFailure(scope: LiveDataScope<Status<Failure, String>>, failure: Failure) {
    scope.emit(Status.Failed(failure))
}
