/*
 * Publishes a flex pass response as Status.Done through postValue, so it may run on a background
 * thread.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassResponse
import dev.bralevik.libs.core.presentation.Status

internal fun HomeViewModel.onLoadFlexPassResponse(response: FetchFlexPassResponse) =
    _loadFlexPassStatus.postValue(Status.Done(response))
