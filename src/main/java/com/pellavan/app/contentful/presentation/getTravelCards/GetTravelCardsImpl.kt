/*
 * Fetches travel cards with a fixed params object and returns the result as an Either or as
 * LiveData statuses. Each success is kept in getTravelCardsResponse for later reads.
 */
package com.pellavan.app.contentful.presentation.getTravelCards

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsFailure
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsParams
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsResponse
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class GetTravelCardsImpl(private val useCase: GetTravelCardsUseCase) : GetTravelCards {
    override var getTravelCardsResponse: GetTravelCardsResponse? = null
        private set

    /**
     * GetTravelCardsParams is passed without being constructed, so every call sends the same
     * input. A failure keeps the earlier cached cards.
     */
    override suspend fun getTravelCardsAsEither(): Either<GetTravelCardsFailure, GetTravelCardsResponse> =
        useCase.run(GetTravelCardsParams).onRight { getTravelCardsResponse = it }

    override fun getTravelCardsAsLiveData(): LiveData<Status<GetTravelCardsFailure, GetTravelCardsResponse>> = liveData(Dispatchers.IO) {
        // This work runs on the IO dispatcher, while the LiveData builder's emit hands each status
        // to observers on the main thread.
        emit(Status.Loading())
        getTravelCardsAsEither()
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
