package com.pellavan.app.home.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<Failure, GetAlertsResponse>>.loadAlerts(model: HomeViewModel) {
    // Loading goes out first; the use case result then emits Failed or Done.
    emit(Status.Loading())
    model.fetchAlertsUseCase.invoke(false)
        .onLeft { emitAlertsFailure(scope = this, failure = it) }
        .onRight { emitAlerts(scope = this, model = model, response = it) }
}
