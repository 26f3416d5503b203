/*
 * Emits one Done status carrying UseCase.None into the LiveData scope, marking an operation
 * finished with no payload.
 */
package com.pellavan.app.search.presentation.extra.vivaPlay

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal suspend inline fun LiveDataScope<Status<Failure, UseCase.None>>.emitDoneStatus() {
    Status.Done<Failure, UseCase.None>(UseCase.None).also {
        emit(it)
    }
}
