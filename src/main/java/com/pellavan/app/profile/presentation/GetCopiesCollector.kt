/*
 * Receives status updates for copy content and, only on success, writes the response's copies into
 * the holder returned by the view model's getCopies; loading and failure updates change nothing.
 */
package com.pellavan.app.profile.presentation

import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.flow.FlowCollector

internal class GetCopiesCollector<T>(
     private val viewModel: ProfileViewModel
) : FlowCollector<Status<GetCopiesFailure,GetCopiesResponse>> {

    override suspend fun emit(value: Status<GetCopiesFailure, GetCopiesResponse>) {
        when (value) {
            is Status.Loading -> {

            }
            is Status.Failed -> {

            }
            is Status.Done -> {
                // Each successful result replaces the copies held before it.
                viewModel.getCopies().value = value.value.copies
            }
        }
    }

}
