package com.pellavan.app.contentful.presentation.getTravelCards

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsFailure
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsParams
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface GetTravelCards {
    /** The last successful answer; null until a call succeeds. */
    val getTravelCardsResponse: GetTravelCardsResponse?

    suspend fun getTravelCardsAsEither(): Either<GetTravelCardsFailure, GetTravelCardsResponse>

    /** Loading first, then one Failed or Done. */
    fun getTravelCardsAsLiveData(): LiveData<Status<GetTravelCardsFailure, GetTravelCardsResponse>>
}
