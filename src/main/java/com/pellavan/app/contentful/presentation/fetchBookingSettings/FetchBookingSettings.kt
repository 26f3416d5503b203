/*
 * Declares how booking settings are loaded: a suspend call returning an Either, or a LiveData that
 * reports Status. The last successful answer is held in a read-only property.
 */
package com.pellavan.app.contentful.presentation.fetchBookingSettings

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsFailure
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsParams
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/**
 * Neither method takes an argument, so every call asks for the same settings.
 */
interface FetchBookingSettings {
    /** The last successful answer; null until a call succeeds. */
    val fetchBookingSettingsResponse: FetchBookingSettingsResponse?

    suspend fun fetchBookingSettingsAsEither(): Either<FetchBookingSettingsFailure, FetchBookingSettingsResponse>

    /** Loading first, then one Failed or Done. */
    fun fetchBookingSettingsAsLiveData(): LiveData<Status<FetchBookingSettingsFailure, FetchBookingSettingsResponse>>
}
