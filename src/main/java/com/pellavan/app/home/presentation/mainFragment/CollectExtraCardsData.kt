/*
 * Passes a fetched extra-cards response on to the home view model's observers.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.newContentful.domain.usecase.customExtraCards.FetchCustomExtraCardsApolloResponse

suspend fun HomeViewModel.collectExtraCardsData(response: FetchCustomExtraCardsApolloResponse){
    // postValue delivers on the main thread later, so rapid repeat posts keep only the latest.
    _loadServicesExtraData.postValue(response)
}
