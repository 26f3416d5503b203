/*
 * Suspending extension on the same LiveData status scope that reports an error by emitting a
 * Failed status wrapping the given failure.
 */
package com.pellavan.app.search.presentation.extra.petInCabin

import androidx.lifecycle.LiveDataScope
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitFailedStatus(failure: Failure) {
  emit(Status.Failed(failure))
}
