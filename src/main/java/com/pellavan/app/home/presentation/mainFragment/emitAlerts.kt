package com.pellavan.app.home.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsResponse
import com.pellavan.app.newContentful.domain.usecase.alerts.FetchAlertsApolloResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

suspend inline fun emitAlerts(
    scope: LiveDataScope<Status<Failure, GetAlertsResponse>>,
    model: HomeViewModel,
    response: FetchAlertsApolloResponse
) {
    // Apollo alerts are mapped through the view model into the GetAlertsResponse type this scope
    // emits.
    val data = GetAlertsResponse(model.toListAlert(response.alerts))
    scope.emit(Status.Done(data))
}
