package com.pellavan.app.contentful.presentation.getAlerts

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsFailure
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsParams
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface GetAlerts {
    /** The last successful answer; null until a call succeeds. */
    val getAlertsResponse: GetAlertsResponse?

    suspend fun getAlertsAsEither(): Either<GetAlertsFailure, GetAlertsResponse>

    /** Loading first, then one Failed or Done. */
    fun getAlertsAsLiveData(): LiveData<Status<GetAlertsFailure, GetAlertsResponse>>
}
