/*
 * Adds recent searches on top of AddRecentSearchUseCase. The LiveData variant builds a cold flow
 * that first emits Loading, then calls the suspending variant and emits Failed or Done for the
 * result. The suspending variant simply runs the use case.
 */
package com.pellavan.app.recent_search.presentation.add_recent_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchFailure
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchParams
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchResponse
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class AddRecentSearchImpl(private val addRecentSearchUseCase: AddRecentSearchUseCase) :
    AddRecentSearch {

    override fun addRecentSearchAsLiveData(params: AddRecentSearchParams): LiveData<Status<AddRecentSearchFailure, AddRecentSearchResponse>> =
        flow<Status<AddRecentSearchFailure, AddRecentSearchResponse>> {
            emit(Status.Loading())

            addRecentSearchAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }

        }.asLiveData(context = Dispatchers.IO)

    override suspend fun addRecentSearchAsEither(params: AddRecentSearchParams): Either<AddRecentSearchFailure, AddRecentSearchResponse> =
        addRecentSearchUseCase.run(params)
}
