package com.pellavan.app.home.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

/**
 * Emits the created basket id as the successful Status.Done result.
 */
suspend inline fun emitBasketDone(scope: LiveDataScope<Status<Failure, String>>, basketId: String) {
    scope.emit(Status.Done(basketId))
}
