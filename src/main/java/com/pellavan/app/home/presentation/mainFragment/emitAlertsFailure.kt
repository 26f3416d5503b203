package com.pellavan.app.home.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsResponse
import com.pellavan.app.newContentful.domain.usecase.alerts.FetchAlertsApolloFailure

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

suspend inline fun emitAlertsFailure(
    scope: LiveDataScope<Status<Failure, GetAlertsResponse>>,
    failure: FetchAlertsApolloFailure
) {
    // Cast to Failure so the status matches the scope's declared Failure type.
    scope.emit(Status.Failed(failure as Failure))
}
