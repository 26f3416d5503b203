/*
 * Publishes a flex pass failure as Status.Failed through postValue, which may be called off the
 * main thread.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassFailure
import dev.bralevik.libs.core.presentation.Status

internal fun HomeViewModel.onLoadFlexPassFailure(failure: FetchFlexPassFailure) =
    _loadFlexPassStatus.postValue(Status.Failed(failure))
